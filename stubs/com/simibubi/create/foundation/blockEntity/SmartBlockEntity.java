// Stand-in for Create 6.0 (1.21.1). The client and server levels share block entities here, so sending data has nothing to do,
// and there are no advancements to award.
package com.simibubi.create.foundation.blockEntity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SmartBlockEntity extends net.minecraft.world.level.block.entity.BlockEntity {
	public SmartBlockEntity(net.minecraft.world.level.block.entity.BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
		addBehaviours(new java.util.ArrayList<>());
	}
	public abstract void addBehaviours(java.util.List<com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour> behaviours);
	public void tick() {}
	/**
	 * This class never calls it; Create calls it when saving.
	 */
	protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {}
	protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {}
	public void sendData() {}
	public void award(com.simibubi.create.foundation.advancement.CreateAdvancement advancement) {}
}
