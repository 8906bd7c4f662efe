/*
 * Loads the test datapack into a started game. It checks that each file lands under the recipe
 * type of its tier, with the right class, serializer, outputs, chances, duration and heat, and
 * that a file with too many outputs is refused. A second test round-trips a mixing recipe through
 * its tier's stream codec and compares the result as text.
 */
package com.dradevik.createlevel;

import static org.junit.jupiter.api.Assertions.*;

import com.dradevik.createlevel.content.kinetics.millstone.TieredMillingRecipe;
import com.dradevik.createlevel.content.kinetics.mixer.TieredMixingRecipe;
import com.dradevik.createlevel.content.kinetics.press.TieredCompactingRecipe;
import com.dradevik.createlevel.content.kinetics.press.TieredPressingRecipe;
import com.simibubi.create.content.processing.recipe.HeatCondition;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;

import host.GameHost;

import io.netty.buffer.Unpooled;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

import org.junit.jupiter.api.Test;

class RecipeLoadingTest {
    /**
     * Shared with TestWorld.host, which loads the same folder.
     */
    static final Path DATAPACK = Path.of("src/test/resources/datapack");

    /** What a recipe holds, as text: inputs, outputs with count and chance, duration and heat. */
    static String contents(ProcessingRecipe<?, ?> recipe) {
        return recipe.getIngredients().stream().map(i -> Arrays.toString(i.getItems())).toList() + " -> "
                + recipe.getRollableResults().stream().map(o -> o.getStack() + "@" + o.getChance()).toList()
                + " in " + recipe.getProcessingDuration() + " " + recipe.getRequiredHeat();
    }

    @Test
    void eachFileBecomesARecipeOfItsTierAndAnOverfullOneIsRefused() throws Exception {
        GameHost host = GameHost.start();
        // loadDatapack returns one message per refused file; the rest of the pack still loads.
        List<String> refused = host.loadDatapack(DATAPACK);
        assertEquals(1, refused.size());
        // The message starts with the recipe id, then the parser's reason with the count of item
        // outputs, here three against pressing's limit.
        assertTrue(refused.get(0).startsWith("mypack:pressing/too_many_results: Recipe has more item outputs (3)"), refused.get(0));

        RecipeManager recipes = host.level.getRecipeManager();
        List<RecipeType<TieredMillingRecipe>> milling = List.of(ModRecipeTypes.MILLING_T1, ModRecipeTypes.MILLING_T2, ModRecipeTypes.MILLING_T3,
                ModRecipeTypes.MILLING_T4, ModRecipeTypes.MILLING_T5, ModRecipeTypes.MILLING_T6);
        // Counts per tier in order T1 to T6. Two tier-1 files, one each for T2 and T3, and none
        // above, so a recipe is never counted under a tier it was not written for.
        assertEquals(List.of(2, 1, 1, 0, 0, 0), milling.stream().map(type -> recipes.getAllRecipesFor(type).size()).toList());
        var chance = recipes.getAllRecipesFor(ModRecipeTypes.MILLING_T2).get(0);
        assertEquals("mypack:milling/gravel_t2", chance.id().toString());
        // Both type and serializer are compared by identity against what is registered under
        // milling_t2.
        assertSame(ModRecipeTypes.MILLING_T2, chance.value().getType());
        assertSame(BuiltInRegistries.RECIPE_SERIALIZER.get(Createlevel.id("milling_t2")), chance.value().getSerializer());
        assertEquals("[[1 minecraft:gravel]] -> [2 minecraft:iron_nugget@1.0, 1 minecraft:flint@0.25] in 40 NONE", contents(chance.value()));

        // Pressing files become the tier-aware subclass, whose getType reports the tier.
        assertInstanceOf(TieredPressingRecipe.class, recipes.getAllRecipesFor(ModRecipeTypes.PRESSING_T2).get(0).value());
        TieredCompactingRecipe compacting = recipes.getAllRecipesFor(ModRecipeTypes.COMPACTING_T3).get(0).value();
        assertSame(ModRecipeTypes.COMPACTING_T3, compacting.getType());
        TieredMixingRecipe heated = recipes.getAllRecipesFor(ModRecipeTypes.MIXING_T3).get(0).value();
        assertSame(ModRecipeTypes.MIXING_T3, heated.getType());
        // Heat is read from the file; the recipe's other fields are checked in the codec test
        // below.
        assertEquals(HeatCondition.HEATED, heated.getRequiredHeat());
        // Tier 3 mixing recipes must not also appear under tier 4.
        assertTrue(recipes.getAllRecipesFor(ModRecipeTypes.MIXING_T4).isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    void theMixingStreamCodecSendsARecipeOfTheSameTier() throws Exception {
        GameHost host = GameHost.start();
        host.loadDatapack(DATAPACK);
        TieredMixingRecipe original = host.level.getRecipeManager().getAllRecipesFor(ModRecipeTypes.MIXING_T3).get(0).value();
        var serializer = (RecipeSerializer<TieredMixingRecipe>) BuiltInRegistries.RECIPE_SERIALIZER.get(Createlevel.id("mixing_t3"));
        // An empty registry access is enough here, since the encode and decode steps below both
        // run on it.
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.EMPTY);
        serializer.streamCodec().encode(buffer, original);
        TieredMixingRecipe copy = serializer.streamCodec().decode(buffer);
        // The decoded copy must still report tier 3, which only holds if the codec rebuilds the
        // recipe with that tier's type info.
        assertSame(ModRecipeTypes.MIXING_T3, copy.getType());
        assertEquals(contents(original), contents(copy));
        // Checked against a literal as well, so a codec that lost the same data both ways would
        // not pass by matching itself.
        assertEquals("[[1 minecraft:gravel], [1 minecraft:coal]] -> [1 minecraft:iron_ingot@1.0, 1 minecraft:iron_nugget@0.5] in 100 HEATED", contents(copy));
    }
}
