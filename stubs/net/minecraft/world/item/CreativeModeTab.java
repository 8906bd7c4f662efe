// Stand-in for Minecraft 1.21.1: a creative tab; building it runs its display items, then NeoForge's contents event.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public class CreativeModeTab {
	private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {};
	private Collection<ItemStack> displayItems = List.of();
	public static Builder builder() { return new Builder(); }
	public void buildContents(ItemDisplayParameters parameters) {
		var event = new BuildCreativeModeTabContentsEvent(this, ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(this)), parameters);
		displayItemsGenerator.accept(parameters, event);
		ModLoader.postEvent(event);
		// Keeps only the parent tab's entries; Minecraft also keeps a separate list for the search
		// tab.
		displayItems = event.getParentEntries();
	}
	public Collection<ItemStack> getDisplayItems() { return displayItems; }
	/** Title and icon are drawn by the creative screen, which there is none of here. */
	public static class Builder {
		private final CreativeModeTab tab = new CreativeModeTab();
		public Builder title(Component title) { return this; }
		public Builder icon(Supplier<ItemStack> icon) { return this; }
		public Builder displayItems(DisplayItemsGenerator generator) { tab.displayItemsGenerator = generator; return this; }
		public CreativeModeTab build() { return tab; }
	}
	public record ItemDisplayParameters(boolean hasPermissions) {}
	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}
	public interface Output {
		void accept(ItemStack stack, TabVisibility visibility);
		default void accept(net.minecraft.world.level.ItemLike item) { accept(new ItemStack(item), TabVisibility.PARENT_AND_SEARCH_TABS); }
	}
	public enum TabVisibility { PARENT_AND_SEARCH_TABS }
}
