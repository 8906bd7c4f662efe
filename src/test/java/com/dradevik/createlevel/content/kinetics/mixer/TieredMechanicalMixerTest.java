package com.dradevik.createlevel.content.kinetics.mixer;

import static com.dradevik.createlevel.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dradevik.createlevel.AllBlocks;
import com.dradevik.createlevel.ModRecipeTypes;
import com.tterrag.registrate.util.entry.BlockEntry;

import host.GameHost;

import java.util.List;

import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class TieredMechanicalMixerTest {
    /** Whether a turning mixer starts a recipe when the level holds only these. */
    private static boolean startsWith(BlockEntry<?> block, RecipeHolder<?>... recipes) throws Exception {
        GameHost host = GameHost.start();
        host.level.getRecipeManager().replaceRecipes(List.of(recipes));
        TieredMechanicalMixerBlockEntity mixer = place(host.level, block.get().defaultBlockState());
        mixer.setSpeed(1);
        mixer.tick();
        return mixer.running;
    }

    @Test
    void theBasinSearchStartsMixingRecipesOfItsTierAndBelowOnly() throws Exception {
        RecipeManager recipes = host().level.getRecipeManager();
        RecipeHolder<?> mixingT1 = recipes.getAllRecipesFor(ModRecipeTypes.MIXING_T1).get(0);
        RecipeHolder<?> mixingT3 = recipes.getAllRecipesFor(ModRecipeTypes.MIXING_T3).get(0);
        RecipeHolder<?> compactingT3 = recipes.getAllRecipesFor(ModRecipeTypes.COMPACTING_T3).get(0);
        assertTrue(startsWith(AllBlocks.MECHANICAL_MIXER_T2, mixingT1));
        assertFalse(startsWith(AllBlocks.MECHANICAL_MIXER_T2, mixingT3, compactingT3));
        assertTrue(startsWith(AllBlocks.MECHANICAL_MIXER_T3, mixingT3));
        assertFalse(startsWith(AllBlocks.MECHANICAL_MIXER_T6, compactingT3));
        host();
    }

    @Test
    void turnedTooFastItBreaksDroppingOneMixerAndAnySpeedButZeroIsEnough() throws Exception {
        TieredMechanicalMixerBlockEntity mixer = place(GameHost.start().level, AllBlocks.MECHANICAL_MIXER_T1.get().defaultBlockState());
        assertFalse(mixer.isSpeedRequirementFulfilled());
        mixer.setSpeed(-0.5f);
        assertTrue(mixer.isSpeedRequirementFulfilled());
        mixer.setSpeed(5);
        mixer.tick();
        assertSame(Blocks.AIR, mixer.getLevel().getBlockState(mixer.getBlockPos()).getBlock());
        assertEquals("[1 createlevel:mechanical_mixer_t1]", drops(mixer.getLevel(), mixer.getBlockPos()).toString());
    }
}
