// Stand-in for JEI 19 (1.21.1).
package mezz.jei.api.registration;

public interface IRecipeCategoryRegistration {
	void addRecipeCategories(mezz.jei.api.recipe.category.IRecipeCategory<?>... recipeCategories);
}
