// Stand-in for NeoForge 21.1: collects a creative tab's items; the same item twice is refused.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;

public final class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent, CreativeModeTab.Output {
	private final ResourceKey<CreativeModeTab> tabKey;
	private final List<ItemStack> parentEntries = new ArrayList<>();
	public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey, CreativeModeTab.ItemDisplayParameters parameters) { this.tabKey = tabKey; }
	public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
	public List<ItemStack> getParentEntries() { return parentEntries; }
	/**
	 * Visibility is ignored here; NeoForge leaves search-tab-only entries out of the parent list.
	 */
	@Override public void accept(ItemStack newEntry, CreativeModeTab.TabVisibility visibility) {
		if (parentEntries.stream().anyMatch(entry -> ItemStack.isSameItemSameComponents(entry, newEntry)))
			throw new IllegalArgumentException("Itemstack " + newEntry + " already exists in the tab's list");
		parentEntries.add(newEntry);
	}
}
