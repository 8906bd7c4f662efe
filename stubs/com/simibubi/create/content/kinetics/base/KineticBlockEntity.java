// Stand-in for Create 6.0 (1.21.1). Keeps its speed and the stress and capacity its network reports; nothing carries rotation
// from block to block here.
package com.simibubi.create.content.kinetics.base;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.BlockState;

public class KineticBlockEntity extends com.simibubi.create.foundation.blockEntity.SmartBlockEntity {
	protected float speed, capacity, stress;
	public KineticBlockEntity(net.minecraft.world.level.block.entity.BlockEntityType<?> typeIn, BlockPos pos, BlockState state) { super(typeIn, pos, state); }
	@Override public void addBehaviours(List<com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour> behaviours) {}
	public float getSpeed() { return speed; }
	public void setSpeed(float speed) { this.speed = speed; }
	/** The size of the speed reaches what the block asks for. */
	public boolean isSpeedRequirementFulfilled() { return !(getBlockState().getBlock() instanceof IRotate block) || Math.abs(getSpeed()) >= block.getMinimumRequiredSpeedLevel().getSpeedValue(); }
	public void updateFromNetwork(float maxStress, float currentStress, int networkSize) { capacity = maxStress; stress = currentStress; }
	public float getGeneratedSpeed() { return 0; }
	/** Capacity per RPM, as registered for the block. */
	public float calculateAddedStressCapacity() { return (float) com.simibubi.create.api.stress.BlockStressValues.getCapacity(getBlockState().getBlock()); }
	public static float convertToDirection(float axisSpeed, Direction d) { return d.getAxisDirection() == Direction.AxisDirection.POSITIVE ? axisSpeed : -axisSpeed; }
	/** Neighbours past the block's own shafts; only large cogs reach diagonally. */
	public List<BlockPos> addPropagationLocations(IRotate block, BlockState state, List<BlockPos> neighbours) { return neighbours; }
	public boolean addToGoggleTooltip(List<net.minecraft.network.chat.Component> tooltip, boolean isPlayerSneaking) { return false; }
}
