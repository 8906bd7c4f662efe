// Stand-in for Create 6.0 (1.21.1). One input slot and nine output slots, saved with the block.
package com.simibubi.create.content.kinetics.millstone;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.items.*;

public class MillstoneBlockEntity extends com.simibubi.create.content.kinetics.base.KineticBlockEntity {
	public ItemStackHandler inputInv = new ItemStackHandler(1), outputInv = new ItemStackHandler(9);
	/**
	 * Plain combined view, so every slot takes and gives items; Create's handler blocks insertion
	 * into outputs and extraction from the input.
	 */
	public IItemHandler capability = new net.neoforged.neoforge.items.wrapper.CombinedInvWrapper(inputInv, outputInv);
	public MillstoneBlockEntity(net.minecraft.world.level.block.entity.BlockEntityType<?> type, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(type, pos, state); }
	@Override public void write(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {
		compound.put("InputInventory", inputInv.serializeNBT(registries));
		compound.put("OutputInventory", outputInv.serializeNBT(registries));
	}
	@Override protected void read(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {
		inputInv.deserializeNBT(registries, compound.getCompound("InputInventory"));
		outputInv.deserializeNBT(registries, compound.getCompound("OutputInventory"));
	}
	/** Progress per tick: one for each 16 RPM, at least one. */
	public int getProcessingSpeed() { return Math.max(1, Math.min(512, (int) Math.abs(getSpeed() / 16f))); }
}
