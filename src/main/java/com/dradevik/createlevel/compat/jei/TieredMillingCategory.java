/*
 * Lays out and draws one milling recipe in JEI. setRecipe builds the input slot from the first
 * ingredient and one output slot per rollable result, taking slot backgrounds and the chance
 * tooltip from TieredPressingCategory. draw then paints the two arrows and the animated millstone
 * at fixed positions in the same local space as the slots. The single millstone animation belongs
 * to the category and is drawn for every recipe it shows.
 */
package com.dradevik.createlevel.compat.jei;

import com.dradevik.createlevel.content.kinetics.millstone.TieredMillingRecipe;
import com.simibubi.create.compat.jei.category.animations.AnimatedMillstone;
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
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.crafting.RecipeHolder;

/**
 * JEI view of one tier of milling: the input at the top left, falling into the millstone, and up
 * to four outputs in a two-column grid on the right. Slot helpers are shared with
 * TieredPressingCategory.
 */
@ParametersAreNonnullByDefault
public class TieredMillingCategory implements IRecipeCategory<RecipeHolder<TieredMillingRecipe>> {

    /**
     * Passed in rather than fixed, so the same class can be built once for each tier's recipe
     * type.
     */
    private final RecipeType<RecipeHolder<TieredMillingRecipe>> type;
    private final Component title;
    private final IDrawable background;
    private final IDrawable icon;
    /**
     * One animation for the whole category, reused by every call to draw.
     */
    private final AnimatedMillstone millstone = new AnimatedMillstone();

    public TieredMillingCategory(RecipeType<RecipeHolder<TieredMillingRecipe>> type,
                                 Component title, IDrawable bg, IDrawable icon) {
        this.type = type;
        this.title = title;
        this.background = bg;
        this.icon = icon;
    }

    @Override
    public RecipeType<RecipeHolder<TieredMillingRecipe>> getRecipeType() { return type; }

    @Override
    public Component getTitle() { return title; }

    @Override
    public IDrawable getBackground() { return background; }

    @Override
    public IDrawable getIcon() { return icon; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<TieredMillingRecipe> holder, IFocusGroup focuses) {
        TieredMillingRecipe recipe = holder.value();
        // Only ingredient 0 gets a slot, which matches TieredMillingRecipe.matches testing only
        // the first ingredient. The -1,-1 offset puts the frame around the item instead of at its
        // corner.
        builder.addSlot(RecipeIngredientRole.INPUT, 15, 9)
                .setBackground(TieredPressingCategory.getRenderedSlot(), -1, -1)
                .addIngredients(recipe.getIngredients().get(0));
        List<ProcessingOutput> results = recipe.getRollableResults();
        // Two outputs per row from x 131, 19 pixels apart; the four allowed outputs fill two rows.
        for (int i = 0; i < results.size(); i++) {
            ProcessingOutput output = results.get(i);
            // Example: i = 1 gives x 131 + 19 = 150, y 27; i = 2 gives x 131, y 27 + 19 = 46. The
            // background is chosen per output, so a result with a chance below one, such as flint
            // at 0.25, gets a different frame than a sure result.
            builder.addSlot(RecipeIngredientRole.OUTPUT, 131 + (i % 2) * 19, 27 + (i / 2) * 19)
                    .setBackground(TieredPressingCategory.getRenderedSlot(output), -1, -1)
                    .addItemStack(output.getStack())
                    .addRichTooltipCallback(TieredPressingCategory.addStochasticTooltip(output));
        }
    }

    @Override
    public void draw(RecipeHolder<TieredMillingRecipe> holder, IRecipeSlotsView view,
                      GuiGraphics graphics, double mouseX, double mouseY) {
        // The coordinates share the slots' local space; moving the millstone from 48,27 changes
        // what the JEI layout test expects.
        AllGuiTextures.JEI_DOWN_ARROW.render(graphics, 43, 4);
        AllGuiTextures.JEI_ARROW.render(graphics, 85, 32);
        millstone.draw(graphics, 48, 27);
    }
}
