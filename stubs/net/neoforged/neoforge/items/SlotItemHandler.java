// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends net.minecraft.world.inventory.Slot {
	private final IItemHandler itemHandler;
	/**
	 * No container, and remove is not overridden; NeoForge routes remove through the handler.
	 */
	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) { super(null, index, xPosition, yPosition); this.itemHandler = itemHandler; }
	@Override public boolean mayPlace(ItemStack stack) { return !stack.isEmpty() && itemHandler.isItemValid(getContainerSlot(), stack); }
	@Override public ItemStack getItem() { return itemHandler.getStackInSlot(getContainerSlot()); }
	@Override public void set(ItemStack stack) { ((IItemHandlerModifiable) itemHandler).setStackInSlot(getContainerSlot(), stack); }
	@Override public int getMaxStackSize(ItemStack stack) { return Math.min(itemHandler.getSlotLimit(getContainerSlot()), stack.getMaxStackSize()); }
}
