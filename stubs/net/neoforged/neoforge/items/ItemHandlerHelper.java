// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/** Onto slots holding the same item first, then into empty ones; returns what did not fit. */
	public static ItemStack insertItemStacked(IItemHandler inventory, ItemStack stack, boolean simulate) {
		// Item only; NeoForge also compares components.
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < inventory.getSlots() && !stack.isEmpty(); i++)
				if (inventory.getStackInSlot(i).isEmpty() == (pass == 1) && (pass == 1 || inventory.getStackInSlot(i).is(stack.getItem())))
					stack = inventory.insertItem(i, stack, simulate);
		return stack;
	}
}
