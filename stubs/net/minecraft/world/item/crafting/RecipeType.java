// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T extends Recipe<?>> {
	RecipeType<Recipe<?>> SMELTING = simple(ResourceLocation.withDefaultNamespace("smelting"));
	static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation name) {
		return new RecipeType<>() {
			@Override public String toString() { return name.toString(); }
		};
	}
}
