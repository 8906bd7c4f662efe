// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

/**
 * Only 36 main slots; Minecraft's adds armor and offhand.
 */
public class Inventory implements net.minecraft.world.Container {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final Player player;
	public Inventory(Player player) { this.player = player; }
	@Override public ItemStack getItem(int slot) { return items.get(slot); }
	@Override public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
	@Override public void setChanged() {}
}
