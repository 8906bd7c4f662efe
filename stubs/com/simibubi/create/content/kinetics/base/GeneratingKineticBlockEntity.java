// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.content.kinetics.base;

public abstract class GeneratingKineticBlockEntity extends KineticBlockEntity {
	public GeneratingKineticBlockEntity(net.minecraft.world.level.block.entity.BlockEntityType<?> type, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(type, pos, state); }
	/** On the server: the generated speed, and the capacity per RPM times that speed. */
	public void updateGeneratedRotation() {
		// Unlike Create, this reaches no network.
		if (level == null || level.isClientSide) return;
		speed = getGeneratedSpeed();
		capacity = calculateAddedStressCapacity() * Math.abs(speed);
	}
}
