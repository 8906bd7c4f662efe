/*
 * Shows one tiered mixing recipe in JEI. setRecipe places input slots from the recipe's
 * ingredients and output slots from its rollable results. draw adds a shadow, an arrow, the
 * animated mixer and, for heated recipes only, an animated blaze burner. The type, title,
 * background and icon come from the constructor and are returned unchanged. Slot backgrounds and
 * output tooltips come from static helpers on TieredPressingCategory.
 */
package com.dradevik.createlevel.compat.jei;

import com.dradevik.createlevel.content.kinetics.mixer.TieredMixingRecipe;
import com.simibubi.create.compat.jei.category.animations.AnimatedBlazeBurner;
import com.simibubi.create.compat.jei.category.animations.AnimatedMixer;
import com.simibubi.create.content.processing.recipe.HeatCondition;
import com.simibubi.create.content.processing.recipe.ProcessingOutput;
import com.simibubi.create.foundation.gui.AllGuiTextures;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;

@ParametersAreNonnullByDefault
public class TieredMixingCategory implements IRecipeCategory<RecipeHolder<TieredMixingRecipe>> {

    private final RecipeType<RecipeHolder<TieredMixingRecipe>> type;
    private final Component title;
    private final IDrawable background;
    private final IDrawable icon;
    /**
     * The mixer and burner animations are single instances reused for every recipe drawn in this
     * category.
     */
    private final AnimatedMixer mixer = new AnimatedMixer();
    private final AnimatedBlazeBurner heater = new AnimatedBlazeBurner();

    public TieredMixingCategory(RecipeType<RecipeHolder<TieredMixingRecipe>> type,
                                 Component title, IDrawable bg, IDrawable icon) {
        this.type = type;
        this.title = title;
        this.background = bg;
        this.icon = icon;
    }

    @Override
    public RecipeType<RecipeHolder<TieredMixingRecipe>> getRecipeType() { return type; }

    @Override
    public Component getTitle() { return title; }

    @Override
    public IDrawable getBackground() { return background; }

    @Override
    public IDrawable getIcon() { return icon; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<TieredMixingRecipe> holder, IFocusGroup focuses) {
        TieredMixingRecipe recipe = holder.value();
        NonNullList<Ingredient> ingredients = recipe.getIngredients();
        // Each ingredient gets its own slot 19 pixels apart from x 27, five to a row, so the fifth
        // at 27 + 4 * 19 = 103 stays left of the output column at 131; further rows go 19 down.
        for (int i = 0; i < ingredients.size(); i++) {
            // Inputs start at y 51, ten pixels lower than in TieredCompactingCategory, within the
            // 85-pixel-high background the plugin gives mixing.
            builder.addSlot(RecipeIngredientRole.INPUT, 27 + (i % 5) * 19, 51 + (i / 5) * 19)
                    .setBackground(TieredPressingCategory.getRenderedSlot(), -1, -1)
                    .addIngredients(ingredients.get(i));
        }
        List<ProcessingOutput> results = recipe.getRollableResults();
        // Outputs share one row at y 50, starting at x 131 and moving 19 pixels right for each
        // result.
        for (int i = 0; i < results.size(); i++) {
            ProcessingOutput output = results.get(i);
            builder.addSlot(RecipeIngredientRole.OUTPUT, 131 + i * 19, 50)
                    .setBackground(TieredPressingCategory.getRenderedSlot(output), -1, -1)
                    .addItemStack(output.getStack())
                    .addRichTooltipCallback(TieredPressingCategory.addStochasticTooltip(output));
        }
    }

    @Override
    public void draw(RecipeHolder<TieredMixingRecipe> holder, IRecipeSlotsView view,
                      GuiGraphics graphics, double mouseX, double mouseY) {
        AllGuiTextures.JEI_SHADOW.render(graphics, 61, 41);
        AllGuiTextures.JEI_LONG_ARROW.render(graphics, 52, 54);
        // A recipe with HeatCondition.NONE draws no burner at all; for any other condition, the
        // shared burner is given this recipe's heat just before it is drawn.
        HeatCondition requiredHeat = holder.value().getRequiredHeat();
        if (requiredHeat != HeatCondition.NONE)
            heater.withHeat(requiredHeat.visualizeAsBlazeBurner())
                    .draw(graphics, getBackground().getWidth() / 2 + 3, 55);
        // The mixer sits 16 pixels left of the burner and above it: with the 177-wide background
        // the burner is at x 177 / 2 + 3 = 91, y 55, and the mixer at x 75, y 13.
        mixer.draw(graphics, getBackground().getWidth() / 2 + 3 - 16, 13);
    }
}
