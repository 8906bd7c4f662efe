// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.content.kinetics.base;

public abstract class DirectionalKineticBlock extends net.minecraft.world.level.block.Block implements IRotate {
	/**
	 * Not added to state definitions, unlike Create.
	 */
	public static final net.minecraft.world.level.block.state.properties.DirectionProperty FACING = net.minecraft.world.level.block.state.properties.DirectionProperty.create("facing", net.minecraft.core.Direction.values());
	public DirectionalKineticBlock(Properties properties) { super(properties); }
}
