// Stand-in for NeoForge 21.1: handlers seen as one; each call goes straight to the handler that owns the slot.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class CombinedInvWrapper implements IItemHandlerModifiable {
	protected final IItemHandlerModifiable[] itemHandler;
	public CombinedInvWrapper(IItemHandlerModifiable... itemHandler) { this.itemHandler = itemHandler; }
	/**
	 * A slot at or past the total runs off the array and throws; NeoForge treats it as an empty
	 * handler.
	 */
	private int handlerIndex(int slot) {
		int index = 0;
		for (; slot >= itemHandler[index].getSlots(); index++) slot -= itemHandler[index].getSlots();
		return index;
	}
	private int localSlot(int slot) {
		for (int i = 0; slot >= itemHandler[i].getSlots(); i++) slot -= itemHandler[i].getSlots();
		return slot;
	}
	@Override public int getSlots() { return java.util.Arrays.stream(itemHandler).mapToInt(IItemHandlerModifiable::getSlots).sum(); }
	@Override public ItemStack getStackInSlot(int slot) { return itemHandler[handlerIndex(slot)].getStackInSlot(localSlot(slot)); }
	@Override public void setStackInSlot(int slot, ItemStack stack) { itemHandler[handlerIndex(slot)].setStackInSlot(localSlot(slot), stack); }
	@Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { return itemHandler[handlerIndex(slot)].insertItem(localSlot(slot), stack, simulate); }
	@Override public ItemStack extractItem(int slot, int amount, boolean simulate) { return itemHandler[handlerIndex(slot)].extractItem(localSlot(slot), amount, simulate); }
	@Override public int getSlotLimit(int slot) { return itemHandler[handlerIndex(slot)].getSlotLimit(localSlot(slot)); }
	@Override public boolean isItemValid(int slot, ItemStack stack) { return itemHandler[handlerIndex(slot)].isItemValid(localSlot(slot), stack); }
}
