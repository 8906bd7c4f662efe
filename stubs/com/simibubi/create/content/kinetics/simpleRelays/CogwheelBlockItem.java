// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.content.kinetics.simpleRelays;

public class CogwheelBlockItem extends net.minecraft.world.item.BlockItem {
	public CogwheelBlockItem(CogWheelBlock block, Properties properties) { super(block, properties); }
}
