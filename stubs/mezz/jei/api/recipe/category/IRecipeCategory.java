// Stand-in for JEI 19 (1.21.1).
package mezz.jei.api.recipe.category;

import mezz.jei.api.gui.drawable.IDrawable;

public interface IRecipeCategory<T> {
	mezz.jei.api.recipe.RecipeType<T> getRecipeType();
	net.minecraft.network.chat.Component getTitle();
	IDrawable getBackground();
	IDrawable getIcon();
	void setRecipe(mezz.jei.api.gui.builder.IRecipeLayoutBuilder builder, T recipe, mezz.jei.api.recipe.IFocusGroup focuses);
	default void draw(T recipe, mezz.jei.api.gui.ingredient.IRecipeSlotsView recipeSlotsView, net.minecraft.client.gui.GuiGraphics guiGraphics, double mouseX, double mouseY) {}
}
