// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.content.kinetics.simpleRelays;

public class SimpleKineticBlockEntity extends com.simibubi.create.content.kinetics.base.KineticBlockEntity {
	public SimpleKineticBlockEntity(net.minecraft.world.level.block.entity.BlockEntityType<?> type, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(type, pos, state); }
}
