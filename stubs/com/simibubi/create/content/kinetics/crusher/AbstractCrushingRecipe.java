// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.content.kinetics.crusher;

public abstract class AbstractCrushingRecipe extends com.simibubi.create.content.processing.recipe.StandardProcessingRecipe<net.minecraft.world.item.crafting.RecipeInput> {
	public AbstractCrushingRecipe(com.simibubi.create.foundation.recipe.IRecipeTypeInfo recipeType, com.simibubi.create.content.processing.recipe.ProcessingRecipeParams params) { super(recipeType, params); }
	@Override protected int getMaxInputCount() { return 1; }
}
