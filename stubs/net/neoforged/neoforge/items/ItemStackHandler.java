// Stand-in for NeoForge 21.1: an item handler over a list of stacks, saved as NBT.
package net.neoforged.neoforge.items;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected NonNullList<ItemStack> stacks;
	public ItemStackHandler(int size) { stacks = NonNullList.withSize(size, ItemStack.EMPTY); }
	@Override public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }
	@Override public int getSlots() { return stacks.size(); }
	@Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
	@Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack existing = stacks.get(slot);
		// Compares only the item, not components; NeoForge refuses stacks whose components differ.
		if (stack.isEmpty() || !isItemValid(slot, stack) || !existing.isEmpty() && !existing.is(stack.getItem())) return stack;
		int moved = Math.min(Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - existing.getCount(), stack.getCount());
		if (moved <= 0) return stack;
		if (!simulate) setStackInSlot(slot, stack.copyWithCount(existing.getCount() + moved));
		return stack.copyWithCount(stack.getCount() - moved);
	}
	@Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks.get(slot);
		int taken = Math.min(amount, existing.getCount());
		if (!simulate && taken > 0) setStackInSlot(slot, existing.copyWithCount(existing.getCount() - taken));
		return existing.copyWithCount(taken);
	}
	/**
	 * Fixed at 64; NeoForge returns Item.ABSOLUTE_MAX_STACK_SIZE, 99.
	 */
	@Override public int getSlotLimit(int slot) { return 64; }
	@Override public boolean isItemValid(int slot, ItemStack stack) { return true; }
	/**
	 * Saves only id and count per slot; NeoForge saves whole non-empty stacks in an Items list.
	 */
	public CompoundTag serializeNBT(HolderLookup.Provider provider) {
		CompoundTag nbt = new CompoundTag();
		nbt.putInt("Size", stacks.size());
		for (int i = 0; i < stacks.size(); i++) {
			CompoundTag item = new CompoundTag();
			item.putString("id", BuiltInRegistries.ITEM.getKey(stacks.get(i).getItem()).toString());
			item.putInt("count", stacks.get(i).getCount());
			nbt.put("Slot" + i, item);
		}
		return nbt;
	}
	public void deserializeNBT(HolderLookup.Provider provider, CompoundTag nbt) {
		stacks = NonNullList.withSize(nbt.contains("Size") ? nbt.getInt("Size") : stacks.size(), ItemStack.EMPTY);
		for (int i = 0; i < stacks.size(); i++) {
			CompoundTag item = nbt.getCompound("Slot" + i);
			if (item.contains("id")) stacks.set(i, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(item.getString("id"))), item.getInt("count")));
		}
	}
	protected void onContentsChanged(int slot) {}
}
