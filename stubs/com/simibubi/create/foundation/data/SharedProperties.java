// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.foundation.data;

public class SharedProperties {
	public static net.minecraft.world.level.block.Block stone() { return net.minecraft.world.level.block.Blocks.ANDESITE; }
}
