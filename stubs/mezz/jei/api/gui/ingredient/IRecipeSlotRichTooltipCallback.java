// Stand-in for JEI 19 (1.21.1).
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotRichTooltipCallback {
	void onRichTooltip(IRecipeSlotView recipeSlotView, mezz.jei.api.gui.builder.ITooltipBuilder tooltip);
}
