// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.content.decoration.encasing;

public class CasingBlock extends net.minecraft.world.level.block.Block {
	public CasingBlock(Properties properties) { super(properties); }
}
