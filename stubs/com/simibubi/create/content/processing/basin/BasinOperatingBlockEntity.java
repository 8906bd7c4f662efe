// Stand-in for Create 6.0 (1.21.1). Each server tick, while turning fast enough and idle, it searches the level's recipes that its
// static filters pass, through the RecipeFinder under its cache key, and starts the first. There is no basin here, so its contents are not checked.
package com.simibubi.create.content.processing.basin;

import java.util.List;
import net.minecraft.world.item.crafting.*;

public abstract class BasinOperatingBlockEntity extends com.simibubi.create.content.kinetics.base.KineticBlockEntity {
	protected Recipe<?> currentRecipe;
	public BasinOperatingBlockEntity(net.minecraft.world.level.block.entity.BlockEntityType<?> typeIn, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(typeIn, pos, state); }
	@Override public void tick() { if (level != null && !level.isClientSide && getSpeed() != 0 && !isRunning()) updateBasin(); }
	protected boolean updateBasin() {
		if (!isSpeedRequirementFulfilled()) return false;
		List<Recipe<?>> recipes = getMatchingRecipes();
		if (recipes.isEmpty()) return false;
		currentRecipe = recipes.get(0);
		startProcessingBasin();
		return true;
	}
	protected abstract boolean isRunning();
	public void startProcessingBasin() {}
	protected List<Recipe<?>> getMatchingRecipes() { return com.simibubi.create.foundation.recipe.RecipeFinder.get(getRecipeCacheKey(), level, this::matchStaticFilters).stream().<Recipe<?>>map(RecipeHolder::value).toList(); }
	protected abstract boolean matchStaticFilters(RecipeHolder<? extends Recipe<?>> recipe);
	protected abstract Object getRecipeCacheKey();
}
