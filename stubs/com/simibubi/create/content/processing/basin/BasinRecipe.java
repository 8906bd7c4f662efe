// Stand-in for Create 6.0 (1.21.1). Matched against a basin's contents, never against an input.
package com.simibubi.create.content.processing.basin;

import net.minecraft.world.item.crafting.RecipeInput;

public class BasinRecipe extends com.simibubi.create.content.processing.recipe.StandardProcessingRecipe<RecipeInput> {
	protected BasinRecipe(com.simibubi.create.foundation.recipe.IRecipeTypeInfo type, com.simibubi.create.content.processing.recipe.ProcessingRecipeParams params) { super(type, params); }
	@Override protected int getMaxInputCount() { return 64; }
	@Override protected int getMaxOutputCount() { return 4; }
	@Override public boolean matches(RecipeInput input, net.minecraft.world.level.Level level) { return false; }
}
