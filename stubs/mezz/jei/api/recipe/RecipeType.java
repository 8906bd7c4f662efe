// Stand-in for JEI 19 (1.21.1). Equal when the uids are.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.*;

public record RecipeType<T>(ResourceLocation getUid, Class<? extends T> getRecipeClass) {
	@SuppressWarnings("unchecked")
	public static <R extends Recipe<?>> RecipeType<RecipeHolder<R>> createRecipeHolderType(ResourceLocation uid) { return new RecipeType<>(uid, (Class<? extends RecipeHolder<R>>) (Object) RecipeHolder.class); }
	@Override public String toString() { return getUid.toString(); }
}
