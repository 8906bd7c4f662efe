// Stand-in for JEI 19 (1.21.1).
package mezz.jei.api.registration;

public interface IRecipeCatalystRegistration {
	void addRecipeCatalyst(net.minecraft.world.item.ItemStack ingredient, mezz.jei.api.recipe.RecipeType<?>... recipeTypes);
}
