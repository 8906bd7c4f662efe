// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public interface IRotate {
	default boolean hasShaftTowards(net.minecraft.world.level.LevelReader world, net.minecraft.core.BlockPos pos, BlockState state, Direction face) { return face.getAxis() == getRotationAxis(state); }
	/**
	 * Always Y here; Create leaves this to each block.
	 */
	default Direction.Axis getRotationAxis(BlockState state) { return Direction.Axis.Y; }
	default SpeedLevel getMinimumRequiredSpeedLevel() { return SpeedLevel.NONE; }
	enum SpeedLevel {
		NONE(0), MEDIUM(30);
		private final float speedValue;
		SpeedLevel(float speedValue) { this.speedValue = speedValue; }
		public float getSpeedValue() { return speedValue; }
	}
}
