// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.items;

public interface IItemHandlerModifiable extends IItemHandler {
	void setStackInSlot(int slot, net.minecraft.world.item.ItemStack stack);
}
