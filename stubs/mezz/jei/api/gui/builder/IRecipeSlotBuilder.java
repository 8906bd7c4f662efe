// Stand-in for JEI 19 (1.21.1).
package mezz.jei.api.gui.builder;

public interface IRecipeSlotBuilder {
	IRecipeSlotBuilder setBackground(mezz.jei.api.gui.drawable.IDrawable background, int xOffset, int yOffset);
	IRecipeSlotBuilder addIngredients(net.minecraft.world.item.crafting.Ingredient ingredient);
	IRecipeSlotBuilder addItemStack(net.minecraft.world.item.ItemStack itemStack);
	IRecipeSlotBuilder addRichTooltipCallback(mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback tooltipCallback);
}
