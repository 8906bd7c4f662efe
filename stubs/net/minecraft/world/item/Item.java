// Stand-in for Minecraft 1.21.1: an item, with its stack size, crafting remainder and furnace burn time.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class Item implements net.minecraft.world.level.ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	final int maxStackSize;
	final Item craftingRemainingItem;
	/**
	 * Burn time is set on the item here; NeoForge reads furnace fuel from a data map instead.
	 */
	int burnTime;
	public Item(Item.Properties properties) { maxStackSize = properties.maxStackSize; craftingRemainingItem = properties.craftingRemainingItem; }
	@Override public Item asItem() { return this; }
	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
		return "item." + id.getNamespace() + "." + id.getPath();
	}
	public static class Properties {
		private int maxStackSize = 64;
		private Item craftingRemainingItem;
		public Properties stacksTo(int size) { maxStackSize = size; return this; }
		public Properties craftRemainder(Item item) { craftingRemainingItem = item; return this; }
	}
}
