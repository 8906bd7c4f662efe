/*
 * Registers JEI recipe screens for four tiered machine processes (pressing, milling, mixing and
 * compacting) at tiers 1 through 6, which makes 24 categories. registerCategories builds one
 * category for each process and tier. registerRecipes fills each category from the client level's
 * recipe manager, and registerRecipeCatalysts attaches the matching machine block to each. The
 * three methods share no fields and are linked only by the id string "<process>_t<tier>" passed to
 * Createlevel.id, which each method rebuilds on its own, so a name changed in one place must
 * change in all three. The private switch helpers turn a tier number into a block or a game recipe
 * type.
 */
package com.dradevik.createlevel.compat.jei;

import com.dradevik.createlevel.AllBlocks;
import com.dradevik.createlevel.Createlevel;
import com.dradevik.createlevel.ModRecipeTypes;
import com.dradevik.createlevel.content.kinetics.millstone.TieredMillingRecipe;
import com.dradevik.createlevel.content.kinetics.mixer.TieredMixingRecipe;
import com.dradevik.createlevel.content.kinetics.press.TieredCompactingRecipe;
import com.dradevik.createlevel.content.kinetics.press.TieredPressingRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;

@JeiPlugin
public class JEICreateLevelPlugin implements IModPlugin {

    /**
     * The id JEI uses to tell this plugin apart from others, built with the same Createlevel.id
     * helper as every category id below.
     */
    private static final ResourceLocation ID = Createlevel.id("jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return ID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // Six pressing categories, one per tier; tier 3, for example, gets id pressing_t3,
        // translation key createlevel.recipe.pressing_t3 and the tier-3 press as its icon.
        for (int tier = 1; tier <= 6; tier++) {
            String name = "pressing_t" + tier;
            RecipeType<RecipeHolder<TieredPressingRecipe>> jeiType =
                    RecipeType.createRecipeHolderType(Createlevel.id(name));
            Component title = Component.translatable("createlevel.recipe." + name);
            // The background only supplies a 177 by 70 area: it draws nothing, JEI takes its size
            // for the recipe area, and the categories read its width to center their animations.
            IDrawable bg = emptyBg(177, 70);
            IDrawable icon = blockIcon(getPressBlock(tier));
            registration.addRecipeCategories(new TieredPressingCategory(jeiType, title, bg, icon));
        }

        for (int tier = 1; tier <= 6; tier++) {
            String name = "milling_t" + tier;
            RecipeType<RecipeHolder<TieredMillingRecipe>> jeiType =
                    RecipeType.createRecipeHolderType(Createlevel.id(name));
            Component title = Component.translatable("createlevel.recipe." + name);
            // Milling and mixing get an 85-pixel-high area, taller than the 70 used for pressing
            // and compacting.
            IDrawable bg = emptyBg(177, 85);
            IDrawable icon = blockIcon(getMillstoneBlock(tier));
            registration.addRecipeCategories(new TieredMillingCategory(jeiType, title, bg, icon));
        }

        for (int tier = 1; tier <= 6; tier++) {
            String name = "mixing_t" + tier;
            RecipeType<RecipeHolder<TieredMixingRecipe>> jeiType =
                    RecipeType.createRecipeHolderType(Createlevel.id(name));
            Component title = Component.translatable("createlevel.recipe." + name);
            IDrawable bg = emptyBg(177, 85);
            IDrawable icon = blockIcon(getMixerBlock(tier));
            registration.addRecipeCategories(new TieredMixingCategory(jeiType, title, bg, icon));
        }

        for (int tier = 1; tier <= 6; tier++) {
            String name = "compacting_t" + tier;
            RecipeType<RecipeHolder<TieredCompactingRecipe>> jeiType =
                    RecipeType.createRecipeHolderType(Createlevel.id(name));
            Component title = Component.translatable("createlevel.recipe." + name);
            IDrawable bg = emptyBg(177, 70);
            // Compacting has no block of its own here, so its icon is the same tier's press block,
            // exactly as for pressing.
            IDrawable icon = blockIcon(getPressBlock(tier));
            registration.addRecipeCategories(new TieredCompactingCategory(jeiType, title, bg, icon));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void registerRecipes(IRecipeRegistration registration) {
        // Recipes are read from the client level, so with no level loaded this method registers
        // nothing and all 24 categories stay empty.
        if (Minecraft.getInstance().level == null) return;
        RecipeManager manager = Minecraft.getInstance().level.getRecipeManager();

        for (int tier = 1; tier <= 6; tier++) {
            net.minecraft.world.item.crafting.RecipeType<TieredPressingRecipe> mcType = getPressingType(tier);
            // getPressingType returns null only for a tier outside 1 to 6, which this loop does
            // not pass; the check skips such a tier instead of failing.
            if (mcType == null) continue;
            String name = "pressing_t" + tier;
            // The JEI type is rebuilt from the same id string registerCategories used, so these
            // recipes land in that category; the two names must stay identical.
            RecipeType<RecipeHolder<TieredPressingRecipe>> jeiType =
                    RecipeType.createRecipeHolderType(Createlevel.id(name));
            List<RecipeHolder<TieredPressingRecipe>> all = manager.getAllRecipesFor(mcType);
            List<RecipeHolder<TieredPressingRecipe>> recipes = new ArrayList<>();
            // The instanceof test guards the unchecked cast below: a holder under this type whose
            // value is some other recipe class is dropped rather than cast.
            for (RecipeHolder<?> h : all) {
                if (h.value() instanceof TieredPressingRecipe)
                    recipes.add((RecipeHolder<TieredPressingRecipe>) h);
            }
            registration.addRecipes(jeiType, recipes);
        }

        // Same steps as the pressing loop, using the milling recipe types and milling_t ids.
        for (int tier = 1; tier <= 6; tier++) {
            net.minecraft.world.item.crafting.RecipeType<TieredMillingRecipe> mcType = getMillingType(tier);
            if (mcType == null) continue;
            String name = "milling_t" + tier;
            RecipeType<RecipeHolder<TieredMillingRecipe>> jeiType =
                    RecipeType.createRecipeHolderType(Createlevel.id(name));
            List<RecipeHolder<TieredMillingRecipe>> all = manager.getAllRecipesFor(mcType);
            List<RecipeHolder<TieredMillingRecipe>> recipes = new ArrayList<>();
            for (RecipeHolder<?> h : all) {
                if (h.value() instanceof TieredMillingRecipe)
                    recipes.add((RecipeHolder<TieredMillingRecipe>) h);
            }
            registration.addRecipes(jeiType, recipes);
        }

        // Same steps again for mixing, with the mixing recipe types and mixing_t ids.
        for (int tier = 1; tier <= 6; tier++) {
            net.minecraft.world.item.crafting.RecipeType<TieredMixingRecipe> mcType = getMixingType(tier);
            if (mcType == null) continue;
            String name = "mixing_t" + tier;
            RecipeType<RecipeHolder<TieredMixingRecipe>> jeiType =
                    RecipeType.createRecipeHolderType(Createlevel.id(name));
            List<RecipeHolder<TieredMixingRecipe>> all = manager.getAllRecipesFor(mcType);
            List<RecipeHolder<TieredMixingRecipe>> recipes = new ArrayList<>();
            for (RecipeHolder<?> h : all) {
                if (h.value() instanceof TieredMixingRecipe)
                    recipes.add((RecipeHolder<TieredMixingRecipe>) h);
            }
            registration.addRecipes(jeiType, recipes);
        }

        // Compacting recipes come from their own recipe types, kept apart from pressing even
        // though both use the press block.
        for (int tier = 1; tier <= 6; tier++) {
            net.minecraft.world.item.crafting.RecipeType<TieredCompactingRecipe> mcType = getCompactingType(tier);
            if (mcType == null) continue;
            String name = "compacting_t" + tier;
            RecipeType<RecipeHolder<TieredCompactingRecipe>> jeiType =
                    RecipeType.createRecipeHolderType(Createlevel.id(name));
            List<RecipeHolder<TieredCompactingRecipe>> all = manager.getAllRecipesFor(mcType);
            List<RecipeHolder<TieredCompactingRecipe>> recipes = new ArrayList<>();
            for (RecipeHolder<?> h : all) {
                if (h.value() instanceof TieredCompactingRecipe)
                    recipes.add((RecipeHolder<TieredCompactingRecipe>) h);
            }
            registration.addRecipes(jeiType, recipes);
        }
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Each press block is the catalyst for its own tier's category only, so a tier-2 press is
        // tied to pressing_t2 and to no other tier.
        for (int tier = 1; tier <= 6; tier++) {
            registration.addRecipeCatalyst(new ItemStack(getPressBlock(tier)),
                    RecipeType.createRecipeHolderType(Createlevel.id("pressing_t" + tier)));
        }
        for (int tier = 1; tier <= 6; tier++) {
            registration.addRecipeCatalyst(new ItemStack(getMillstoneBlock(tier)),
                    RecipeType.createRecipeHolderType(Createlevel.id("milling_t" + tier)));
        }
        for (int tier = 1; tier <= 6; tier++) {
            registration.addRecipeCatalyst(new ItemStack(getMixerBlock(tier)),
                    RecipeType.createRecipeHolderType(Createlevel.id("mixing_t" + tier)));
        }
        // The press blocks are registered a second time, as catalysts for compacting of the same
        // tier, so each press is linked to both its pressing and its compacting category.
        for (int tier = 1; tier <= 6; tier++) {
            registration.addRecipeCatalyst(new ItemStack(getPressBlock(tier)),
                    RecipeType.createRecipeHolderType(Createlevel.id("compacting_t" + tier)));
        }
    }

    /**
     * Builds a fixed-size drawable that paints nothing; only its width and height are used, by JEI
     * for sizing and by the categories for centering.
     */
    private static IDrawable emptyBg(int w, int h) {
        return new IDrawable() {
            @Override public int getWidth() { return w; }
            @Override public int getHeight() { return h; }
            @Override public void draw(GuiGraphics g, int x, int y) { }
        };
    }

    /**
     * Renders the block's item form as a 16 by 16 icon, creating a new ItemStack on every draw
     * call.
     */
    private static IDrawable blockIcon(Block block) {
        return new IDrawable() {
            @Override public int getWidth() { return 16; }
            @Override public int getHeight() { return 16; }
            @Override public void draw(GuiGraphics g, int x, int y) {
                g.renderItem(new ItemStack(block), x, y);
            }
        };
    }

    /**
     * Maps tiers 1 to 6 to the press blocks; any other tier throws IllegalArgumentException,
     * whereas the recipe-type helpers return null instead.
     */
    private static Block getPressBlock(int tier) {
        return switch (tier) {
            case 1 -> AllBlocks.MECHANICAL_PRESS_T1.get();
            case 2 -> AllBlocks.MECHANICAL_PRESS_T2.get();
            case 3 -> AllBlocks.MECHANICAL_PRESS_T3.get();
            case 4 -> AllBlocks.MECHANICAL_PRESS_T4.get();
            case 5 -> AllBlocks.MECHANICAL_PRESS_T5.get();
            case 6 -> AllBlocks.MECHANICAL_PRESS_T6.get();
            default -> throw new IllegalArgumentException();
        };
    }

    /**
     * Maps tiers 1 to 6 to the millstone blocks and throws for any other tier.
     */
    private static Block getMillstoneBlock(int tier) {
        return switch (tier) {
            case 1 -> AllBlocks.MILLSTONE_T1.get();
            case 2 -> AllBlocks.MILLSTONE_T2.get();
            case 3 -> AllBlocks.MILLSTONE_T3.get();
            case 4 -> AllBlocks.MILLSTONE_T4.get();
            case 5 -> AllBlocks.MILLSTONE_T5.get();
            case 6 -> AllBlocks.MILLSTONE_T6.get();
            default -> throw new IllegalArgumentException();
        };
    }

    /**
     * Maps tiers 1 to 6 to the mixer blocks and throws for any other tier.
     */
    private static Block getMixerBlock(int tier) {
        return switch (tier) {
            case 1 -> AllBlocks.MECHANICAL_MIXER_T1.get();
            case 2 -> AllBlocks.MECHANICAL_MIXER_T2.get();
            case 3 -> AllBlocks.MECHANICAL_MIXER_T3.get();
            case 4 -> AllBlocks.MECHANICAL_MIXER_T4.get();
            case 5 -> AllBlocks.MECHANICAL_MIXER_T5.get();
            case 6 -> AllBlocks.MECHANICAL_MIXER_T6.get();
            default -> throw new IllegalArgumentException();
        };
    }

    /**
     * Maps tiers 1 to 6 to the pressing recipe types and returns null for any other tier, so
     * callers must check the result as registerRecipes does.
     */
    private static net.minecraft.world.item.crafting.RecipeType<TieredPressingRecipe> getPressingType(int tier) {
        return switch (tier) {
            case 1 -> ModRecipeTypes.PRESSING_T1;
            case 2 -> ModRecipeTypes.PRESSING_T2;
            case 3 -> ModRecipeTypes.PRESSING_T3;
            case 4 -> ModRecipeTypes.PRESSING_T4;
            case 5 -> ModRecipeTypes.PRESSING_T5;
            case 6 -> ModRecipeTypes.PRESSING_T6;
            default -> null;
        };
    }

    /**
     * Milling counterpart of getPressingType, with the same null result outside tiers 1 to 6.
     */
    private static net.minecraft.world.item.crafting.RecipeType<TieredMillingRecipe> getMillingType(int tier) {
        return switch (tier) {
            case 1 -> ModRecipeTypes.MILLING_T1;
            case 2 -> ModRecipeTypes.MILLING_T2;
            case 3 -> ModRecipeTypes.MILLING_T3;
            case 4 -> ModRecipeTypes.MILLING_T4;
            case 5 -> ModRecipeTypes.MILLING_T5;
            case 6 -> ModRecipeTypes.MILLING_T6;
            default -> null;
        };
    }

    /**
     * Mixing counterpart of getPressingType, with the same null result outside tiers 1 to 6.
     */
    private static net.minecraft.world.item.crafting.RecipeType<TieredMixingRecipe> getMixingType(int tier) {
        return switch (tier) {
            case 1 -> ModRecipeTypes.MIXING_T1;
            case 2 -> ModRecipeTypes.MIXING_T2;
            case 3 -> ModRecipeTypes.MIXING_T3;
            case 4 -> ModRecipeTypes.MIXING_T4;
            case 5 -> ModRecipeTypes.MIXING_T5;
            case 6 -> ModRecipeTypes.MIXING_T6;
            default -> null;
        };
    }

    /**
     * Compacting counterpart of getPressingType, with the same null result outside tiers 1 to 6.
     */
    private static net.minecraft.world.item.crafting.RecipeType<TieredCompactingRecipe> getCompactingType(int tier) {
        return switch (tier) {
            case 1 -> ModRecipeTypes.COMPACTING_T1;
            case 2 -> ModRecipeTypes.COMPACTING_T2;
            case 3 -> ModRecipeTypes.COMPACTING_T3;
            case 4 -> ModRecipeTypes.COMPACTING_T4;
            case 5 -> ModRecipeTypes.COMPACTING_T5;
            case 6 -> ModRecipeTypes.COMPACTING_T6;
            default -> null;
        };
    }
}
