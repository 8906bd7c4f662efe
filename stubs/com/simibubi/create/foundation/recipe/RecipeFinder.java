// Stand-in for Create 6.0 (1.21.1). The first search under a cache key is kept for every later search under it, until a reload.
package com.simibubi.create.foundation.recipe;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.item.crafting.*;

public class RecipeFinder {
	private static final Map<Object, List<RecipeHolder<? extends Recipe<?>>>> CACHED_SEARCHES = new HashMap<>();
	public static final net.minecraft.server.packs.resources.ResourceManagerReloadListener LISTENER = resourceManager -> CACHED_SEARCHES.clear();
	/** The level's recipes that pass the conditions; a null key is not kept. */
	public static List<RecipeHolder<? extends Recipe<?>>> get(@javax.annotation.Nullable Object cacheKey, net.minecraft.world.level.Level level, Predicate<RecipeHolder<? extends Recipe<?>>> conditions) {
		if (cacheKey != null) return CACHED_SEARCHES.computeIfAbsent(cacheKey, key -> get(null, level, conditions));
		return List.<RecipeHolder<? extends Recipe<?>>>copyOf(level.getRecipeManager().getRecipes()).stream().filter(conditions).toList();
	}
}
