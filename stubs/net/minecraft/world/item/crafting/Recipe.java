// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;

public interface Recipe<T extends RecipeInput> {
	boolean matches(T input, net.minecraft.world.level.Level level);
	RecipeSerializer<?> getSerializer();
	RecipeType<?> getType();
	default NonNullList<Ingredient> getIngredients() { return NonNullList.create(); }
}
