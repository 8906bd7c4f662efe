// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.foundation.recipe;

import net.minecraft.world.item.crafting.*;

public interface IRecipeTypeInfo {
	net.minecraft.resources.ResourceLocation getId();
	<T extends RecipeSerializer<?>> T getSerializer();
	<I extends RecipeInput, R extends Recipe<I>> RecipeType<R> getType();
}
