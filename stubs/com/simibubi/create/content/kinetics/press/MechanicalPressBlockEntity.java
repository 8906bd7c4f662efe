// Stand-in for Create 6.0 (1.21.1). Pressing itself does not run here.
package com.simibubi.create.content.kinetics.press;

import net.minecraft.world.item.crafting.*;

public class MechanicalPressBlockEntity extends com.simibubi.create.content.processing.basin.BasinOperatingBlockEntity {
	private static final Object compressingRecipesKey = new Object();
	public MechanicalPressBlockEntity(net.minecraft.world.level.block.entity.BlockEntityType<?> type, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(type, pos, state); }
	/** Create's own pressing recipe for the item. */
	public java.util.Optional<RecipeHolder<PressingRecipe>> getRecipe(net.minecraft.world.item.ItemStack item) {
		return level.getRecipeManager().getRecipeFor(com.simibubi.create.AllRecipeTypes.PRESSING.<SingleRecipeInput, PressingRecipe>getType(), new SingleRecipeInput(item), level);
	}
	/**
	 * Create reports whether the press is mid-stroke; always false here.
	 */
	@Override protected boolean isRunning() { return false; }
	/** Create's own compacting recipes, of which there are none here. */
	@Override protected boolean matchStaticFilters(RecipeHolder<? extends Recipe<?>> recipe) { return false; }
	@Override protected Object getRecipeCacheKey() { return compressingRecipesKey; }
}
