/*
 * Checks which recipes a tiered mixer will start: mixing recipes of its tier or lower, never
 * higher ones and never compacting. It also checks that each tier keeps its own basin-search
 * results. Lastly, any nonzero speed meets its requirement, while turning above its limit breaks
 * it. startsWith() swaps the level's whole recipe set, makes the recipe finder reload, then ticks
 * a new mixer once and reads whether it started.
 */
package com.dradevik.createlevel.content.kinetics.mixer;

import static com.dradevik.createlevel.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dradevik.createlevel.AllBlocks;
import com.dradevik.createlevel.ModRecipeTypes;
import com.simibubi.create.foundation.recipe.RecipeFinder;
import com.tterrag.registrate.util.entry.BlockEntry;

import host.GameHost;

import java.util.List;

import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class TieredMechanicalMixerTest {
    /** Whether a mixer turning at its tier's max speed starts a recipe when the level holds only these. */
    private static boolean startsWith(BlockEntry<?> block, RecipeHolder<?>... recipes) throws Exception {
        GameHost host = GameHost.start();
        // Leaves only the given recipes in the level.
        host.level.getRecipeManager().replaceRecipes(List.of(recipes));
        // Fires the recipe finder's reload listener after the swap, so results it may have cached
        // for the previous recipe set are not reused.
        RecipeFinder.LISTENER.onResourceManagerReload(ResourceManager.Empty.INSTANCE);
        TieredMechanicalMixerBlockEntity mixer = place(host.level, block.get().defaultBlockState());
        // Turns exactly at the tier's max speed, which keeps it clear of the over-speed break
        // checked below.
        mixer.setSpeed(mixer.getTier().maxSpeed);
        mixer.tick();
        return mixer.running;
    }

    @Test
    void theBasinSearchStartsMixingRecipesOfItsTierAndBelowOnly() throws Exception {
        RecipeManager recipes = host().level.getRecipeManager();
        // Takes the first recipe of each type from the level's regular recipes, before any swap.
        RecipeHolder<?> mixingT1 = recipes.getAllRecipesFor(ModRecipeTypes.MIXING_T1).get(0);
        RecipeHolder<?> mixingT2 = recipes.getAllRecipesFor(ModRecipeTypes.MIXING_T2).get(0);
        RecipeHolder<?> mixingT3 = recipes.getAllRecipesFor(ModRecipeTypes.MIXING_T3).get(0);
        RecipeHolder<?> compactingT3 = recipes.getAllRecipesFor(ModRecipeTypes.COMPACTING_T3).get(0);
        assertTrue(startsWith(AllBlocks.MECHANICAL_MIXER_T2, mixingT2));
        // T2 starts neither a T3 mixing recipe nor a T3 compacting one, and T3 does start a T1
        // recipe.
        assertFalse(startsWith(AllBlocks.MECHANICAL_MIXER_T2, mixingT3, compactingT3));
        assertTrue(startsWith(AllBlocks.MECHANICAL_MIXER_T3, mixingT1));
        // Even T6 ignores compacting, although its tier is above T3.
        assertFalse(startsWith(AllBlocks.MECHANICAL_MIXER_T6, compactingT3));
    }

    /** The recipes a mixer's basin search keeps, under its cache key as the basin asks. */
    private static List<String> basinSearch(TieredMechanicalMixerBlockEntity mixer) {
        // Sorts the path parts of the ids so the comparison does not depend on the order the
        // finder returns.
        return RecipeFinder.get(mixer.getRecipeCacheKey(), mixer.getLevel(), mixer::matchStaticFilters).stream().map(holder -> holder.id().getPath()).sorted().toList();
    }

    @Test
    void eachTierKeepsItsOwnBasinSearch() throws Exception {
        GameHost host = host();
        // Both mixers share one level, with T6 placed first. T1 still gets only its own gravel
        // recipe, so the two tiers must not share a cached result.
        TieredMechanicalMixerBlockEntity t6 = place(host.level, AllBlocks.MECHANICAL_MIXER_T6.get().defaultBlockState());
        TieredMechanicalMixerBlockEntity t1 = place(host.level, AllBlocks.MECHANICAL_MIXER_T1.get().defaultBlockState());
        assertEquals(List.of("mixing/flint", "mixing/gravel", "mixing/heated"), basinSearch(t6));
        assertEquals(List.of("mixing/gravel"), basinSearch(t1));
    }

    @Test
    void turnedTooFastItBreaksDroppingOneMixerAndAnySpeedButZeroIsEnough() throws Exception {
        TieredMechanicalMixerBlockEntity mixer = place(GameHost.start().level, AllBlocks.MECHANICAL_MIXER_T1.get().defaultBlockState());
        // At speed 0 the requirement fails, yet −0.5 meets it, so only a nonzero speed matters,
        // whatever its sign.
        assertFalse(mixer.isSpeedRequirementFulfilled());
        mixer.setSpeed(-0.5f);
        assertTrue(mixer.isSpeedRequirementFulfilled());
        // 5 RPM is above the T1 limit: one tick leaves air and drops one mixer.
        mixer.setSpeed(5);
        mixer.tick();
        assertSame(Blocks.AIR, mixer.getLevel().getBlockState(mixer.getBlockPos()).getBlock());
        assertEquals("[1 createlevel:mechanical_mixer_t1]", drops(mixer.getLevel(), mixer.getBlockPos()).toString());
    }
}
