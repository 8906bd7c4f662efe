/*
 * Shows one tiered compacting recipe in JEI. setRecipe lays out input and output slots from the
 * recipe, and draw paints a shadow, an arrow and an animated press over them. The plugin supplies
 * the type, title, background and icon through the constructor, and this class only returns them.
 * Slot backgrounds and output tooltips come from static helpers on TieredPressingCategory.
 */
package com.dradevik.createlevel.compat.jei;

import com.dradevik.createlevel.content.kinetics.press.TieredCompactingRecipe;
import com.simibubi.create.compat.jei.category.animations.AnimatedPress;
import com.simibubi.create.content.processing.recipe.ProcessingOutput;
import com.simibubi.create.foundation.gui.AllGuiTextures;

import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.crafting.RecipeHolder;

public class TieredCompactingCategory implements IRecipeCategory<RecipeHolder<TieredCompactingRecipe>> {

    private final RecipeType<RecipeHolder<TieredCompactingRecipe>> type;
    private final Component title;
    private final IDrawable background;
    private final IDrawable icon;
    /**
     * A single press animation, shared by every recipe this category draws.
     */
    private final AnimatedPress press = new AnimatedPress(true);

    public TieredCompactingCategory(RecipeType<RecipeHolder<TieredCompactingRecipe>> type,
                                     Component title, IDrawable bg, IDrawable icon) {
        this.type = type;
        this.title = title;
        this.background = bg;
        this.icon = icon;
    }

    @Override
    public RecipeType<RecipeHolder<TieredCompactingRecipe>> getRecipeType() { return type; }

    @Override
    public Component getTitle() { return title; }

    @Override
    public IDrawable getBackground() { return background; }

    @Override
    public IDrawable getIcon() { return icon; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<TieredCompactingRecipe> holder, IFocusGroup focuses) {
        TieredCompactingRecipe recipe = holder.value();
        // Each ingredient gets a slot, laid out as in TieredMixingCategory; a recipe with no item
        // ingredients shows none.
        for (int i = 0; i < recipe.getIngredients().size(); i++)
            builder.addSlot(RecipeIngredientRole.INPUT, 27 + (i % 5) * 19, 41 + (i / 5) * 19)
                    .setBackground(TieredPressingCategory.CreateRecipeCategoryHelper.BASIC_SLOT, -1, -1)
                    .addIngredients(recipe.getIngredients().get(i));
        // Outputs sit in one row at y 40, 19 pixels apart from x 131: the first at 131, the second
        // at 150, the third at 169.
        List<ProcessingOutput> results = recipe.getRollableResults();
        int i = 0;
        for (ProcessingOutput output : results) {
            builder.addSlot(RecipeIngredientRole.OUTPUT, 131 + i * 19, 40)
                    .setBackground(TieredPressingCategory.getRenderedSlot(output), -1, -1)
                    .addItemStack(output.getStack())
                    .addRichTooltipCallback(TieredPressingCategory.addStochasticTooltip(output));
            i++;
        }
    }

    @Override
    public void draw(RecipeHolder<TieredCompactingRecipe> holder, IRecipeSlotsView view,
                      GuiGraphics graphics, double mouseX, double mouseY) {
        AllGuiTextures.JEI_SHADOW.render(graphics, 59, 44);
        AllGuiTextures.JEI_LONG_ARROW.render(graphics, 52, 54);
        // Centers the press on the background's width: with the 177-wide area from the plugin, 177
        // / 2 - 17 = 88 - 17 = 71.
        press.draw(graphics, getBackground().getWidth() / 2 - 17, 12);
    }
}
