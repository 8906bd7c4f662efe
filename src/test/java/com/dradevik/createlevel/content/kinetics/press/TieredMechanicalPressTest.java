/*
 * Checks a tiered press. Its own pressing lookup finds recipes of its tier or lower. Its basin
 * search keeps pressing and compacting recipes by tier under a key for each tier. It also checks
 * the tooltip and the break when turned above its limit.
 */
package com.dradevik.createlevel.content.kinetics.press;

import static com.dradevik.createlevel.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dradevik.createlevel.AllBlockEntityTypes;
import com.dradevik.createlevel.AllBlocks;
import com.simibubi.create.foundation.recipe.RecipeFinder;

import host.GameHost;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class TieredMechanicalPressTest {
    /**
     * Gives the id of the recipe getRecipe finds for the item, or "none" when the Optional is
     * empty.
     */
    private static String recipeFor(TieredMechanicalPressBlockEntity press, ItemStack item) {
        return press.getRecipe(item).map(holder -> holder.id().toString()).orElse("none");
    }

    @Test
    void findsThePressingRecipeOfItsOwnTierOrBelowButNeverAbove() throws Exception {
        GameHost host = host();
        TieredMechanicalPressBlockEntity t1 = place(host.level, AllBlocks.MECHANICAL_PRESS_T1.get().defaultBlockState());
        TieredMechanicalPressBlockEntity t2 = place(host.level, AllBlocks.MECHANICAL_PRESS_T2.get().defaultBlockState());
        // T2 finds both the cobblestone and the iron ingot pressing; the ingot one is also within
        // T1's basin search below.
        assertEquals("mypack:pressing/cobblestone", recipeFor(t2, new ItemStack(Items.COBBLESTONE)));
        assertEquals("mypack:pressing/iron_ingot", recipeFor(t2, new ItemStack(Items.IRON_INGOT)));
        // Cobblestone pressing is above T1, so T1 finds nothing, and flint has no pressing recipe
        // at T2.
        assertEquals("none", recipeFor(t1, new ItemStack(Items.COBBLESTONE)));
        assertEquals("none", recipeFor(t2, new ItemStack(Items.FLINT)));
        // A press made from its type with no level finds nothing and is expected to give "none",
        // not throw.
        var unplaced = AllBlockEntityTypes.TIERED_MECHANICAL_PRESS.get().create(new BlockPos(0, 0, 0), AllBlocks.MECHANICAL_PRESS_T2.get().defaultBlockState());
        assertEquals("none", recipeFor(unplaced, new ItemStack(Items.COBBLESTONE)));
    }

    /** The recipes a press's basin search keeps, under its cache key as the basin asks. */
    private static List<String> basinSearch(TieredMechanicalPressBlockEntity press) {
        // Sorts the path parts of the ids so the comparison does not depend on the order the
        // finder returns.
        return RecipeFinder.get(press.getRecipeCacheKey(), press.getLevel(), press::matchStaticFilters).stream().map(holder -> holder.id().getPath()).sorted().toList();
    }

    @Test
    void eachTierKeepsItsOwnBasinSearchOfItsTierAndBelow() throws Exception {
        GameHost host = host();
        TieredMechanicalPressBlockEntity t6 = place(host.level, AllBlocks.MECHANICAL_PRESS_T6.get().defaultBlockState());
        TieredMechanicalPressBlockEntity t1 = place(host.level, AllBlocks.MECHANICAL_PRESS_T1.get().defaultBlockState());
        // T6 keeps all four pressing and compacting recipes, while T1 keeps only the two at its
        // tier. T1 is placed after T6 in the same level, so the two cached results stay apart.
        assertEquals(List.of("compacting/flint", "compacting/nuggets", "pressing/cobblestone", "pressing/iron_ingot"), basinSearch(t6));
        assertEquals(List.of("compacting/flint", "pressing/iron_ingot"), basinSearch(t1));
    }

    @Test
    void turnedTooFastItIsDestroyedAndDropsItself() throws Exception {
        TieredMechanicalPressBlockEntity press = place(GameHost.start().level, AllBlocks.MECHANICAL_PRESS_T1.get().defaultBlockState());
        List<Component> tooltip = new ArrayList<>();
        press.addToGoggleTooltip(tooltip, false);
        assertEquals(List.of("", "Tier: T1", "Max speed: 4 RPM"), tooltip.stream().map(Component::getString).toList());
        // 4 RPM, exactly the T1 maximum, keeps the press, while −5 exceeds it in magnitude and
        // breaks it into one dropped press.
        press.setSpeed(4);
        press.tick();
        assertSame(AllBlocks.MECHANICAL_PRESS_T1.get(), press.getLevel().getBlockState(press.getBlockPos()).getBlock());
        press.setSpeed(-5);
        press.tick();
        assertSame(Blocks.AIR, press.getLevel().getBlockState(press.getBlockPos()).getBlock());
        assertEquals("[1 createlevel:mechanical_press_t1]", drops(press.getLevel(), press.getBlockPos()).toString());
    }
}
