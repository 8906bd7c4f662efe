/*
 * Describes pressing recipes for a recipe viewer: setRecipe lays out one input slot and a row of
 * output slots, and draw paints Create's shadow, arrow and animated press under them. The type,
 * title, background and icon are fixed at construction and returned unchanged by the getters. Slot
 * backgrounds come from two static 18x18 drawables in the nested helper, chosen per output by its
 * chance. The single press animation is shared by every recipe this category draws.
 */
package com.dradevik.createlevel.compat.jei;

import com.dradevik.createlevel.content.kinetics.press.TieredPressingRecipe;
import com.simibubi.create.compat.jei.category.animations.AnimatedPress;
import com.simibubi.create.content.processing.recipe.ProcessingOutput;
import com.simibubi.create.foundation.gui.AllGuiTextures;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.crafting.RecipeHolder;

@ParametersAreNonnullByDefault
public class TieredPressingCategory implements IRecipeCategory<RecipeHolder<TieredPressingRecipe>> {
    private final RecipeType<RecipeHolder<TieredPressingRecipe>> type;
    private final Component title;
    private final IDrawable background;
    private final IDrawable icon;

    /**
     * One animation instance serves all recipes, so each recipe shows the same press state.
     */
    private final AnimatedPress press = new AnimatedPress(false);

    public TieredPressingCategory(RecipeType<RecipeHolder<TieredPressingRecipe>> type, Component title, IDrawable background, IDrawable icon) {
        this.type = type;
        this.title = title;
        this.background = background;
        this.icon = icon;
    }

    @Override
    public RecipeType<RecipeHolder<TieredPressingRecipe>> getRecipeType() {
        return this.type;
    }

    @Override
    public Component getTitle() {
        return this.title;
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<TieredPressingRecipe> holder, IFocusGroup focuses) {
        TieredPressingRecipe recipe = holder.value();

        // The -1,-1 offset places the 18px slot frame one pixel up and left of the 16px item, so
        // the item sits inside it.
        IRecipeSlotBuilder inputSlot = builder.addSlot(RecipeIngredientRole.INPUT, 27, 41)
                .setBackground(getRenderedSlot(), -1, -1);
        inputSlot.addIngredients(recipe.getIngredients().get(0));

        List<ProcessingOutput> results = recipe.getRollableResults();
        int i = 0;
        for (ProcessingOutput output : results) {
            // Outputs run left to right with no wrapping, 19px apart: an 18px slot plus a 1px gap.
            // Outputs 0, 1 and 2 land at x 131, 150 and 169.
            IRecipeSlotBuilder outputSlot = builder.addSlot(RecipeIngredientRole.OUTPUT, 131 + 19 * i, 40)
                    .setBackground(getRenderedSlot(output), -1, -1)
                    .addItemStack(output.getStack());
            // This callback adds nothing, so chance outputs differ only by their slot background.
            outputSlot.addRichTooltipCallback(addStochasticTooltip(output));
            i++;
        }
    }

    @Override
    public void draw(RecipeHolder<TieredPressingRecipe> holder, IRecipeSlotsView view, GuiGraphics graphics, double mouseX, double mouseY) {
        AllGuiTextures.JEI_SHADOW.render(graphics, 61, 41);
        AllGuiTextures.JEI_LONG_ARROW.render(graphics,52, 54);
        // Centres the press horizontally: a 177px wide background gives 88 - 17 = 71.
        press.draw(graphics, getBackground().getWidth() / 2 - 17, 22);
    }

    public static IDrawable getRenderedSlot() {
        return CreateRecipeCategoryHelper.BASIC_SLOT;
    }

    public static IDrawable getRenderedSlot(ProcessingOutput output) {
        // Only an exact chance of 1f gets the plain slot. An output at 0.5f, or even 0.999f, gets
        // the chance slot.
        return output.getChance() == 1f ? getRenderedSlot() : CreateRecipeCategoryHelper.CHANCE_SLOT;
    }

    // Adds no tooltip lines
    public static IRecipeSlotRichTooltipCallback addStochasticTooltip(ProcessingOutput output) {
        return (view, tooltip) -> {};
    }

    /**
     * Both drawables are static and stateless, so every category shares them. Each one just
     * renders the matching Create texture at the given offset.
     */
    static class CreateRecipeCategoryHelper {
        static final IDrawable BASIC_SLOT = new IDrawable() {
            @Override
            public int getWidth() {
                return 18;
            }

            @Override
            public int getHeight() {
                return 18;
            }

            @Override
            public void draw(GuiGraphics gui, int xOffset, int yOffset) {
                AllGuiTextures.JEI_SLOT.render(gui, xOffset, yOffset);
            }
        };

        static final IDrawable CHANCE_SLOT = new IDrawable() {
            @Override
            public int getWidth() {
                return 18;
            }

            @Override
            public int getHeight() {
                return 18;
            }

            @Override
            public void draw(GuiGraphics gui, int xOffset, int yOffset) {
                AllGuiTextures.JEI_CHANCE_SLOT.render(gui, xOffset, yOffset);
            }
        };
    }
}
