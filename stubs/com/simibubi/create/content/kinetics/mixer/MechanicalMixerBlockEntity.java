// Stand-in for Create 6.0 (1.21.1). It runs once the basin search starts a recipe.
package com.simibubi.create.content.kinetics.mixer;

import net.minecraft.world.item.crafting.*;

public class MechanicalMixerBlockEntity extends com.simibubi.create.content.processing.basin.BasinOperatingBlockEntity {
	private static final Object shapelessOrMixingRecipesKey = new Object();
	public boolean running;
	public MechanicalMixerBlockEntity(net.minecraft.world.level.block.entity.BlockEntityType<?> type, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(type, pos, state); }
	@Override protected boolean isRunning() { return running; }
	@Override public void startProcessingBasin() { running = true; }
	/** Create's own mixing recipes, of which there are none here. */
	@Override protected boolean matchStaticFilters(RecipeHolder<? extends Recipe<?>> recipe) { return false; }
	@Override protected Object getRecipeCacheKey() { return shapelessOrMixingRecipesKey; }
}
