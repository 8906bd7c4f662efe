// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements java.util.function.Predicate<ItemStack> {
	private final ItemStack[] items;
	private Ingredient(ItemStack[] items) { this.items = items; }
	public static Ingredient of(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new)); }
	/**
	 * Empty ingredients never match here; Minecraft's match empty stacks.
	 */
	@Override public boolean test(ItemStack stack) { return stack != null && Arrays.stream(items).anyMatch(item -> stack.is(item.getItem())); }
	public ItemStack[] getItems() { return items; }
}
