// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.content.kinetics.press;

import net.minecraft.world.item.crafting.SingleRecipeInput;

public class PressingRecipe extends com.simibubi.create.content.processing.recipe.StandardProcessingRecipe<SingleRecipeInput> {
	public PressingRecipe(com.simibubi.create.content.processing.recipe.ProcessingRecipeParams params) { super(com.simibubi.create.AllRecipeTypes.PRESSING, params); }
	@Override public boolean matches(SingleRecipeInput input, net.minecraft.world.level.Level level) { return !input.isEmpty() && ingredients.get(0).test(input.getItem(0)); }
	@Override protected int getMaxInputCount() { return 1; }
	@Override protected int getMaxOutputCount() { return 2; }
}
