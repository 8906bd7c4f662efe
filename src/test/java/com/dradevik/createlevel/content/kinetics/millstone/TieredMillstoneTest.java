/*
 * Checks a tiered millstone's milling. It picks the recipe for the input from its tier or below
 * and finishes after a fixed number of ticks. Input with no recipe is ejected, and a full or still
 * millstone waits. Progress and input survive a save and load, and turning too fast breaks the
 * block. Other cases cover the item-handler rules for automation, the goggle tooltip and which
 * neighbours receive rotation. millstone() places a block and sets its input and speed directly,
 * and tick() reports the outputs after running it.
 */
package com.dradevik.createlevel.content.kinetics.millstone;

import static com.dradevik.createlevel.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dradevik.createlevel.AllBlocks;
import com.simibubi.create.content.kinetics.base.IRotate;
import com.tterrag.registrate.util.entry.BlockEntry;

import host.GameHost;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

import org.junit.jupiter.api.Test;

class TieredMillstoneTest {
    /**
     * Input goes straight into inputInv and the speed is set after placing, so no recipe check
     * runs on insertion.
     */
    private static TieredMillstoneBlockEntity millstone(BlockEntry<?> block, ItemStack input, float speed) throws Exception {
        TieredMillstoneBlockEntity millstone = place(host().level, block.get().defaultBlockState());
        millstone.inputInv.setStackInSlot(0, input);
        millstone.setSpeed(speed);
        return millstone;
    }

    /**
     * Returns the non-empty stacks of the nine output slots, in slot order, as "count id" strings,
     * so an empty list means nothing was produced.
     */
    private static List<String> tick(TieredMillstoneBlockEntity millstone, int ticks) {
        for (int i = 0; i < ticks; i++)
            millstone.tick();
        return IntStream.range(0, 9).mapToObj(millstone.outputInv::getStackInSlot).filter(s -> !s.isEmpty()).map(ItemStack::toString).toList();
    }

    @Test
    void millsWithTheHighestRecipeFromItsTierDown() throws Exception {
        // T2 at 8 RPM with 2 gravel gives nothing for 39 ticks and its output on tick 40, matching
        // the ProcessingDuration of 40 saved below.
        TieredMillstoneBlockEntity gravelT2 = millstone(AllBlocks.MILLSTONE_T2, new ItemStack(Items.GRAVEL, 2), 8);
        assertEquals(List.of(), tick(gravelT2, 39));
        List<String> milled = tick(gravelT2, 1);
        assertEquals("2 minecraft:iron_nugget", milled.get(0));
        // Flint may or may not follow the nuggets, so either one stack or the nuggets then one
        // flint is accepted.
        assertTrue(milled.size() == 1 || milled.get(1).equals("1 minecraft:flint"), milled.toString());
        assertEquals(1, gravelT2.inputInv.getStackInSlot(0).getCount());
        // Cobblestone on T2 becomes gravel, while T1 at 4 RPM mills gravel into flint alone, the
        // lower-tier recipe.
        assertEquals(List.of("1 minecraft:gravel"), tick(millstone(AllBlocks.MILLSTONE_T2, new ItemStack(Items.COBBLESTONE), 8), 100));
        assertEquals(List.of("1 minecraft:flint"), tick(millstone(AllBlocks.MILLSTONE_T1, new ItemStack(Items.GRAVEL), 4), 100));
    }

    @Test
    void anInputWithoutRecipeAtItsTierIsEjectedAndAFullOrStillStoneWaits() throws Exception {
        // An iron ingot has no recipe at T2, so a single tick empties the input and drops the
        // ingot at the millstone.
        TieredMillstoneBlockEntity ingot = millstone(AllBlocks.MILLSTONE_T2, new ItemStack(Items.IRON_INGOT), 8);
        tick(ingot, 1);
        assertTrue(ingot.inputInv.getStackInSlot(0).isEmpty());
        assertEquals("[1 minecraft:iron_ingot]", drops(ingot.getLevel(), ingot.getBlockPos()).toString());

        TieredMillstoneBlockEntity full = millstone(AllBlocks.MILLSTONE_T2, new ItemStack(Items.GRAVEL), 8);
        // Only output slot 8 is filled, with 64 flint, yet 150 ticks, far past the 40 needed, add
        // nothing.
        full.outputInv.setStackInSlot(8, new ItemStack(Items.FLINT, 64));
        assertEquals(List.of("64 minecraft:flint"), tick(full, 150));
        // At speed 0 the gravel is neither milled nor consumed.
        TieredMillstoneBlockEntity still = millstone(AllBlocks.MILLSTONE_T2, new ItemStack(Items.GRAVEL), 0);
        assertEquals(List.of(), tick(still, 150));
        assertEquals(1, still.inputInv.getStackInSlot(0).getCount());
    }

    @Test
    void progressDurationAndInputSurviveSaveAndLoad() throws Exception {
        // Three gravel are ticked 10 times and saved. The loaded copy then produces nothing for 29
        // ticks and its output on the 30th, since 10 + 30 = 40.
        TieredMillstoneBlockEntity saved = millstone(AllBlocks.MILLSTONE_T2, new ItemStack(Items.GRAVEL, 3), 8);
        tick(saved, 10);
        CompoundTag tag = new CompoundTag();
        saved.write(tag, RegistryAccess.EMPTY, false);
        // The copy starts empty, so its input must come from the tag. It is written out again so
        // Progress and ProcessingDuration can be read from a tag.
        TieredMillstoneBlockEntity loaded = millstone(AllBlocks.MILLSTONE_T2, ItemStack.EMPTY, 8);
        loaded.read(tag, RegistryAccess.EMPTY, false);
        CompoundTag again = new CompoundTag();
        loaded.write(again, RegistryAccess.EMPTY, false);
        assertEquals(10, again.getInt("Progress"));
        assertEquals(40, again.getInt("ProcessingDuration"));
        assertEquals("3 minecraft:gravel", loaded.inputInv.getStackInSlot(0).toString());
        assertEquals(List.of(), tick(loaded, 29));
        assertEquals("2 minecraft:iron_nugget", tick(loaded, 1).get(0));
    }

    @Test
    void turnedTooFastItBreaksDroppingOneMillstone() throws Exception {
        // T1 at −5 RPM is over its limit in magnitude, so the sign does not matter. One tick
        // breaks the block and drops one millstone.
        TieredMillstoneBlockEntity millstone = millstone(AllBlocks.MILLSTONE_T1, ItemStack.EMPTY, -5);
        tick(millstone, 1);
        assertSame(Blocks.AIR, millstone.getLevel().getBlockState(millstone.getBlockPos()).getBlock());
        assertEquals("[1 createlevel:millstone_t1]", drops(millstone.getLevel(), millstone.getBlockPos()).toString());
    }

    @Test
    void automationPutsOnlyMillableItemsInTheInputAndTakesOnlyFromTheOutputs() throws Exception {
        TieredMillstoneBlockEntity millstone = millstone(AllBlocks.MILLSTONE_T2, ItemStack.EMPTY, 0);
        // Handler slot 0 is the input: an ingot with no recipe is returned whole, while gravel is
        // fully accepted.
        IItemHandler handler = millstone.getLevel().getCapability(Capabilities.ItemHandler.BLOCK, millstone.getBlockPos(), Direction.UP);
        assertEquals("1 minecraft:iron_ingot", handler.insertItem(0, new ItemStack(Items.IRON_INGOT), false).toString());
        assertTrue(handler.insertItem(0, new ItemStack(Items.GRAVEL, 3), false).isEmpty());
        assertEquals("3 minecraft:gravel", millstone.inputInv.getStackInSlot(0).toString());
        // Handler slot 1 refuses insertion and leaves outputInv slot 0 empty, so it maps to that
        // output slot.
        assertEquals("2 minecraft:gravel", handler.insertItem(1, new ItemStack(Items.GRAVEL, 2), false).toString());
        assertTrue(millstone.outputInv.getStackInSlot(0).isEmpty());

        // Extracting from the input slot gives nothing, while handler slot 1 yields the 5 flint
        // put into outputInv slot 0.
        millstone.outputInv.setStackInSlot(0, new ItemStack(Items.FLINT, 5));
        assertTrue(handler.extractItem(0, 64, false).isEmpty());
        assertEquals("5 minecraft:flint", handler.extractItem(1, 64, false).toString());
    }

    @Test
    void itNamesItsTierAndTurnsTheCogsBesideIt() throws Exception {
        TieredMillstoneBlockEntity millstone = millstone(AllBlocks.MILLSTONE_T3, ItemStack.EMPTY, 0);
        List<Component> tooltip = new ArrayList<>();
        millstone.addToGoggleTooltip(tooltip, false);
        // The tooltip is a blank line, the tier, and the max speed, 32 RPM for T3.
        assertEquals(List.of("", "Tier: T3", "Max speed: 32 RPM"), tooltip.stream().map(Component::getString).toList());

        BlockPos pos = millstone.getBlockPos();
        // A cogwheel east, a shaft north and a cogwheel above are placed. Only the east cogwheel
        // is expected among the propagation targets.
        GameHost.start().level.setBlock(pos.relative(Direction.EAST), AllBlocks.COGWHEEL_T1.get().defaultBlockState(), 3);
        GameHost.start().level.setBlock(pos.relative(Direction.NORTH), AllBlocks.SHAFT_T1.get().defaultBlockState(), 3);
        GameHost.start().level.setBlock(pos.relative(Direction.UP), AllBlocks.COGWHEEL_T1.get().defaultBlockState(), 3);
        assertEquals(List.of(pos.relative(Direction.EAST)),
                millstone.addPropagationLocations((IRotate) millstone.getBlockState().getBlock(), millstone.getBlockState(), new ArrayList<>()));
    }
}
