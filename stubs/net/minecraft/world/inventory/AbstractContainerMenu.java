// Stand-in for Minecraft 1.21.1: a menu: slots, data slots and shift-click moves.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> slots = NonNullList.create();
	private final List<ContainerData> dataSlots = new ArrayList<>();
	private final MenuType<?> menuType;
	public final int containerId;
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
	public MenuType<?> getType() { return menuType; }
	protected Slot addSlot(Slot slot) { slot.index = slots.size(); slots.add(slot); return slot; }
	protected void addDataSlots(ContainerData data) { dataSlots.add(data); }
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);
	/** Copies the data slots to the client's copy of this menu, the one Minecraft's player has open. */
	public void broadcastChanges() {
		Player client = Minecraft.getInstance().player;
		AbstractContainerMenu remote = client == null ? null : client.containerMenu;
		if (remote == null || remote == this || remote.containerId != containerId) return;
		for (int i = 0; i < dataSlots.size(); i++)
			for (int j = 0; j < dataSlots.get(i).getCount(); j++) remote.dataSlots.get(i).set(j, dataSlots.get(i).get(j));
	}
	/** Moves the stack into slots start to end - 1: onto the same item first, then into empty slots that take it. */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int n = start; n < end && !stack.isEmpty(); n++) {
				Slot slot = slots.get(reverse ? end - 1 - n + start : n);
				ItemStack there = slot.getItem();
				int limit = slot.getMaxStackSize(stack);
				if (pass == 0 && there.is(stack.getItem()) && !there.isEmpty() && there.getCount() < limit) {
					int amount = Math.min(stack.getCount(), limit - there.getCount());
					there.grow(amount);
					stack.shrink(amount);
					slot.setChanged();
					moved = true;
				} else if (pass == 1 && there.isEmpty() && slot.mayPlace(stack)) {
					// Goes on into further empty slots, unlike Minecraft, which stops after the
					// first empty slot it fills.
					slot.set(stack.split(limit));
					moved = true;
				}
			}
		}
		return moved;
	}
}
