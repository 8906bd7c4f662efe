/*
 * Checks a tiered engine end to end: lighting fuel, speed and stress capacity by tier and facing,
 * refuelling or stopping when a burn ends, lava buckets, saving and loading, hopper input, and the
 * screen's flame gauge and shift-click moves. Each case builds a fresh engine through engine(),
 * which fills the single fuel slot before any tick. It then advances that engine with tick(),
 * which calls the block entity's own tick directly. Tick counts therefore map one to one onto burn
 * time, as the traced numbers below rely on.
 */
package com.dradevik.createlevel.content.kinetics.engine;

import static com.dradevik.createlevel.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dradevik.createlevel.AllBlocks;
import com.tterrag.registrate.util.entry.BlockEntry;

import host.GameHost;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;

import org.junit.jupiter.api.Test;

class TieredEngineTest {
    /**
     * Places the block in the host level with the given FACING, then puts the fuel in slot 0
     * without ticking, so the first tick() is the one that takes and lights it.
     */
    private static TieredEngineBlockEntity engine(BlockEntry<?> block, Direction facing, ItemStack fuel) throws Exception {
        TieredEngineBlockEntity engine = place(GameHost.start().level, block.get().defaultBlockState().setValue(TieredEngineBlock.FACING, facing));
        engine.getFuelHandler().setStackInSlot(0, fuel);
        return engine;
    }

    /**
     * Runs the engine's tick the given number of times and returns the same engine so checks can
     * chain; zero ticks leaves it untouched.
     */
    private static TieredEngineBlockEntity tick(TieredEngineBlockEntity engine, int ticks) {
        for (int i = 0; i < ticks; i++)
            engine.tick();
        return engine;
    }

    @Test
    void burningFuelTurnsAtTheTiersSpeedSignedByFacingWithTheTiersCapacity() throws Exception {
        // One coal on T1 facing north: a single tick takes the coal, leaving the slot empty, and
        // starts an 800-tick burn at 4 RPM, negative for north.
        TieredEngineBlockEntity t1 = tick(engine(AllBlocks.ENGINE_T1, Direction.NORTH, new ItemStack(Items.COAL)), 1);
        assertEquals(-4, t1.getSpeed());
        // Capacity is per RPM, so it is multiplied by the speed's magnitude: 32 in total at 4 RPM
        // means 8 per RPM.
        assertEquals(32, t1.calculateAddedStressCapacity() * Math.abs(t1.getSpeed()));
        assertEquals(800, t1.getBurnTimeRemaining());
        assertTrue(t1.getFuelHandler().getStackInSlot(0).isEmpty());
        // T5 facing east turns at +128, so east gives the positive sign; 19200 / 128 = 150
        // capacity per RPM.
        TieredEngineBlockEntity t5 = tick(engine(AllBlocks.ENGINE_T5, Direction.EAST, new ItemStack(Items.COAL)), 1);
        assertEquals(128, t5.getSpeed());
        assertEquals(19200, t5.calculateAddedStressCapacity() * Math.abs(t5.getSpeed()));
        // The shaft is expected only on the facing side: east for this engine, never the opposite
        // west.
        assertTrue(t5.getBlockState().getBlock() instanceof TieredEngineBlock block
                && block.hasShaftTowards(t5.getLevel(), t5.getBlockPos(), t5.getBlockState(), Direction.EAST)
                && !block.hasShaftTowards(t5.getLevel(), t5.getBlockPos(), t5.getBlockState(), Direction.WEST));
    }

    @Test
    void whenTheTimeRunsOutItTakesTheNextFuelOrStops() throws Exception {
        // Two coal on T2 facing south run for 800 ticks. The lighting tick sets 800, and each
        // later tick removes one (11 ticks leave 790 below), so one tick of the first burn is
        // still left and speed is +8.
        TieredEngineBlockEntity engine = tick(engine(AllBlocks.ENGINE_T2, Direction.SOUTH, new ItemStack(Items.COAL, 2)), 800);
        assertEquals(8, engine.getSpeed());
        // Tick 801 ends the first burn and lights the second coal in the same tick, so speed never
        // drops to 0 and the time is back at 800.
        assertEquals(8, tick(engine, 1).getSpeed());
        assertEquals(800, engine.getBurnTimeRemaining());
        assertTrue(engine.getFuelHandler().getStackInSlot(0).isEmpty());
        // The second burn lasts 800 ticks, which fits inside these 802, and the slot is already
        // empty, so the engine stops at 0.
        assertEquals(0, tick(engine, 802).getSpeed());
    }

    @Test
    void lavaLeavesItsBucketInTheEmptiedSlotOrAtTheEngineAndNonFuelStays() throws Exception {
        // A lava bucket burns for 10000 ticks, and the emptied bucket is put back into the now
        // empty fuel slot.
        TieredEngineBlockEntity lava = tick(engine(AllBlocks.ENGINE_T1, Direction.UP, new ItemStack(Items.LAVA_BUCKET)), 1);
        assertEquals("1 minecraft:bucket", lava.getFuelHandler().getStackInSlot(0).toString());
        assertEquals(10000, lava.getTotalBurnTime());
        // With two lava buckets, one still fills the slot, so the emptied bucket cannot go there
        // and is instead dropped at the engine's position.
        TieredEngineBlockEntity two = tick(engine(AllBlocks.ENGINE_T1, Direction.UP, new ItemStack(Items.LAVA_BUCKET, 2)), 1);
        assertEquals("1 minecraft:lava_bucket", two.getFuelHandler().getStackInSlot(0).toString());
        assertEquals("[1 minecraft:bucket]", drops(two.getLevel(), two.getBlockPos()).toString());
        // An iron ingot is not fuel: three ticks leave the engine at rest and the ingot untouched
        // in the slot.
        TieredEngineBlockEntity ingot = tick(engine(AllBlocks.ENGINE_T1, Direction.UP, new ItemStack(Items.IRON_INGOT)), 3);
        assertEquals(0, ingot.getSpeed());
        assertEquals("1 minecraft:iron_ingot", ingot.getFuelHandler().getStackInSlot(0).toString());
    }

    @Test
    void fuelAndBurnTimesSurviveSaveAndLoadAndHoppersFillTheSlot() throws Exception {
        // T3 facing down with 3 coal after 11 ticks: one coal is burning with 800 − 10 = 790 left,
        // and 2 coal remain.
        TieredEngineBlockEntity saved = tick(engine(AllBlocks.ENGINE_T3, Direction.DOWN, new ItemStack(Items.COAL, 3)), 11);
        CompoundTag tag = new CompoundTag();
        saved.write(tag, RegistryAccess.EMPTY, false);
        // The target engine starts with an empty slot, so every value checked after read can only
        // have come from the tag.
        TieredEngineBlockEntity loaded = engine(AllBlocks.ENGINE_T3, Direction.DOWN, ItemStack.EMPTY);
        loaded.read(tag, RegistryAccess.EMPTY, false);
        assertEquals(790, loaded.getBurnTimeRemaining());
        assertEquals(800, loaded.getTotalBurnTime());
        assertEquals("2 minecraft:coal", loaded.getFuelHandler().getStackInSlot(0).toString());
        // The loaded engine reports −32 without a tick, so a burn restored from the tag counts as
        // running; down takes the negative sign, like north.
        assertEquals(-32, loaded.getSpeed());

        TieredEngineBlockEntity hopper = engine(AllBlocks.ENGINE_T3, Direction.DOWN, ItemStack.EMPTY);
        // Asks the level for the block's item handler on the top face, the side a hopper above
        // would use. All 8 coal go in, with nothing returned.
        var handler = hopper.getLevel().getCapability(Capabilities.ItemHandler.BLOCK, hopper.getBlockPos(), Direction.UP);
        assertTrue(handler.insertItem(0, new ItemStack(Items.COAL, 8), false).isEmpty());
        assertEquals("8 minecraft:coal", hopper.getFuelHandler().getStackInSlot(0).toString());
    }

    /**
     * Finds the first draw of the engine texture taken at u 176 and returns its height, or 0 when
     * no such draw happened, which is how an unlit engine reads.
     */
    private static int flameHeight(GuiGraphics graphics) {
        return graphics.drawn.stream().filter(d -> d.what().equals("createlevel:textures/gui/engine.png") && d.u() == 176)
                .mapToInt(GuiGraphics.Drawn::height).findFirst().orElse(0);
    }

    @Test
    void anEmptyHandOpensTheScreenWhoseFlameFollowsTheTimeLeft() throws Exception {
        // The engine is not ticked, so the coal still sits in the slot and no burn is running when
        // the screen opens.
        TieredEngineBlockEntity engine = engine(AllBlocks.ENGINE_T1, Direction.NORTH, new ItemStack(Items.COAL));
        BlockPos pos = engine.getBlockPos();
        Player player = new Player(engine.getLevel());
        // Stands two blocks east of the engine; the menu is expected to stay valid at that
        // distance.
        player.setPos(pos.getX() + 2, pos.getY(), pos.getZ());
        // An empty-hand use opens the screen. The player's menu and the screen's menu are separate
        // objects, so burn data reaches the screen only through menu syncing.
        engine.getBlockState().useWithoutItem(engine.getLevel(), player, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
        TieredEngineScreen screen = assertInstanceOf(TieredEngineScreen.class, Minecraft.getInstance().screen);
        AbstractContainerMenu menu = player.containerMenu;
        assertNotSame(menu, screen.getMenu());
        assertTrue(menu.stillValid(player));
        assertEquals("Engine T1", screen.getTitle().getString());

        // The drawn list of this GuiGraphics records each draw, so the checks read back what
        // render produced.
        GuiGraphics unlit = new GuiGraphics();
        screen.render(unlit, 0, 0, 0);
        // Unlit, exactly one background draw at u 0 appears, with no flame and with the slot's
        // hint text.
        assertEquals(1, unlit.drawn.stream().filter(d -> d.what().equals("createlevel:textures/gui/engine.png") && d.u() == 0).count());
        assertEquals(0, flameHeight(unlit));
        assertTrue(unlit.drawn.stream().anyMatch(d -> d.what().equals("Fuel burns here")));
        // The first tick lights the burn, and 400 further ticks leave 800 − 400 = 400, half the
        // burn, which should draw a flame of height 7.
        tick(engine, 401);
        // Called before rendering so the new burn time reaches the screen's separate menu.
        menu.broadcastChanges();
        GuiGraphics lit = new GuiGraphics();
        screen.render(lit, 0, 0, 0);
        assertEquals(7, flameHeight(lit));

        // Puts 5 coal in inventory item 0 and an ingot in item 1. This case shows they sit at menu
        // slots 28 and 29.
        player.getInventory().items.set(0, new ItemStack(Items.COAL, 5));
        player.getInventory().items.set(1, new ItemStack(Items.IRON_INGOT));
        // Shift-clicking the ingot moves nothing, giving an empty result, while the coal moves
        // into the engine's fuel slot, menu slot 0.
        assertTrue(menu.quickMoveStack(player, 29).isEmpty());
        assertFalse(menu.quickMoveStack(player, 28).isEmpty());
        assertEquals("5 minecraft:coal", engine.getFuelHandler().getStackInSlot(0).toString());
        // Shift-clicking slot 0 sends the fuel back, and all 5 coal end up in the player's
        // inventory.
        menu.quickMoveStack(player, 0);
        assertTrue(engine.getFuelHandler().getStackInSlot(0).isEmpty());
        assertEquals(5, player.getInventory().items.stream().filter(stack -> stack.is(Items.COAL)).mapToInt(ItemStack::getCount).sum());
    }
}
