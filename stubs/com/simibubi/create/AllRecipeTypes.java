// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.*;

public enum AllRecipeTypes implements com.simibubi.create.foundation.recipe.IRecipeTypeInfo {
	PRESSING;
	private final ResourceLocation id = ResourceLocation.fromNamespaceAndPath("create", name().toLowerCase());
	/**
	 * Never registered here, unlike Create, which registers each recipe type.
	 */
	private final RecipeType<?> type = RecipeType.simple(id);
	@Override public ResourceLocation getId() { return id; }
	@SuppressWarnings("unchecked")
	@Override public <T extends RecipeSerializer<?>> T getSerializer() { return (T) net.minecraft.core.registries.BuiltInRegistries.RECIPE_SERIALIZER.get(id); }
	@SuppressWarnings("unchecked")
	@Override public <I extends RecipeInput, R extends Recipe<I>> RecipeType<R> getType() { return (RecipeType<R>) type; }
}
