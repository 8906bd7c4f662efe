/*
 * Places tier-2 relays and checks where they break. A speed of magnitude 9 in either direction
 * breaks them with a single item of themselves dropped. Exactly 8 holds, and nothing breaks on the
 * client. For shafts and cogwheels, stress of 65 breaks while 64 holds. The goggle tooltip lists
 * tier and max speed, and warns in red only above 8 and never for the pump. The last test checks
 * that cogwheel visuals use the small or the shaftless large model.
 */
package com.dradevik.createlevel.content.kinetics;

import static com.dradevik.createlevel.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dradevik.createlevel.AllBlocks;
import com.dradevik.createlevel.content.fluids.pump.TieredPumpBlockEntity;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.tterrag.registrate.util.entry.BlockEntry;

import dev.engine_room.flywheel.lib.model.Models;

import host.GameHost;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class TieredRelayTest {
    /**
     * All four are tier 2, whose max speed the tooltip test shows as 8 RPM.
     */
    private static final List<BlockEntry<?>> RELAYS_T2 = List.of(AllBlocks.SHAFT_T2, AllBlocks.COGWHEEL_T2, AllBlocks.LARGE_COGWHEEL_T2, AllBlocks.MECHANICAL_PUMP_T2);

    /**
     * A broken relay leaves air at its position.
     */
    private static boolean stands(KineticBlockEntity relay) {
        return relay.getLevel().getBlockState(relay.getBlockPos()).getBlock() != Blocks.AIR;
    }

    /**
     * Passes only when the block is gone and exactly one item entity of the block's own item,
     * count 1, lies at its position.
     */
    private static void assertBrokeOnce(KineticBlockEntity relay) {
        assertFalse(stands(relay));
        List<ItemStack> drops = drops(relay.getLevel(), relay.getBlockPos());
        assertEquals(1, drops.size());
        // The block entity still holds the state it had before breaking, so its block names the
        // expected item.
        assertSame(relay.getBlockState().getBlock().asItem(), drops.get(0).getItem());
        assertEquals(1, drops.get(0).getCount());
    }

    @Test
    void eachRelayBreaksPastItsTierInEitherDirectionDroppingOneItem() throws Exception {
        Level level = GameHost.start().level;
        // speed = -speed alternates -9, 9, -9, 9 across the four relays, testing both directions
        // at one past the tier's 8.
        float speed = 9;
        for (BlockEntry<?> block : RELAYS_T2) {
            KineticBlockEntity relay = place(level, block.get().defaultBlockState());
            relay.setSpeed(speed = -speed);
            relay.tick();
            assertBrokeOnce(relay);
        }
        // Tier-1 blocks still get their kind's block entity: bracketed shaft, cogwheel, pump.
        assertInstanceOf(TieredBracketedKineticBlockEntity.class, place(level, AllBlocks.SHAFT_T1.get().defaultBlockState()));
        assertInstanceOf(TieredCogWheelBlockEntity.class, place(level, AllBlocks.LARGE_COGWHEEL_T1.get().defaultBlockState()));
        assertInstanceOf(TieredPumpBlockEntity.class, place(level, AllBlocks.MECHANICAL_PUMP_T1.get().defaultBlockState()));
    }

    @Test
    void atTheMaxSpeedOrOnTheClientNothingBreaks() throws Exception {
        GameHost host = GameHost.start();
        for (BlockEntry<?> block : RELAYS_T2) {
            // Exactly the max speed, in either direction, must leave the block standing with no
            // drops.
            for (float speed : new float[] { 8, -8 }) {
                KineticBlockEntity relay = place(host.level, block.get().defaultBlockState());
                relay.setSpeed(speed);
                relay.tick();
                assertTrue(stands(relay) && drops(host.level, relay.getBlockPos()).isEmpty(), block.getId() + " at " + speed);
            }
            // At speed 100 on the client level the block stays, so breaking happens only on the
            // server.
            KineticBlockEntity client = place(host.clientLevel, block.get().defaultBlockState());
            client.setSpeed(100);
            client.tick();
            assertTrue(stands(client), block.getId() + " on the client");
        }
    }

    @Test
    void shaftsAndCogwheelsBreakWhenStressPassesTheSquareOfTheirMaxSpeed() throws Exception {
        // subList(0, 3) takes shaft, cogwheel and large cogwheel, leaving out the pump.
        for (BlockEntry<?> block : RELAYS_T2.subList(0, 3)) {
            KineticBlockEntity relay = place(GameHost.start().level, block.get().defaultBlockState());
            // The second argument is the network's current stress. At 64, which is 8 squared, the
            // relay stands; at 65 it breaks, even though the capacity given is 1000.
            relay.updateFromNetwork(1000, 64, 1);
            relay.tick();
            assertTrue(stands(relay), block.getId() + " at 64");
            relay.updateFromNetwork(1000, 65, 1);
            relay.tick();
            assertBrokeOnce(relay);
        }
    }

    @Test
    void theGoggleTooltipGivesTierAndMaxSpeedAndWarnsOnlyWhileTooFast() throws Exception {
        for (BlockEntry<?> block : RELAYS_T2) {
            KineticBlockEntity relay = place(GameHost.start().clientLevel, block.get().defaultBlockState());
            for (float speed : new float[] { 8, 9 }) {
                relay.setSpeed(speed);
                List<Component> tooltip = new ArrayList<>();
                assertTrue(relay.addToGoggleTooltip(tooltip, false));
                // At 8 no relay warns; at 9 all but the pump warn.
                boolean warns = speed > 8 && !(relay instanceof TieredPumpBlockEntity);
                assertEquals(warns ? List.of("", "Tier: T2", "Max speed: 8 RPM", "Too fast for this tier: it will break!") : List.of("", "Tier: T2", "Max speed: 8 RPM"),
                        tooltip.stream().map(Component::getString).toList());
                // Tier line green, max speed gray, and the warning, when present, red.
                assertEquals(TextColor.fromLegacyFormat(ChatFormatting.GREEN), tooltip.get(1).getStyle().getColor());
                assertEquals(TextColor.fromLegacyFormat(ChatFormatting.GRAY), tooltip.get(2).getStyle().getColor());
                if (warns)
                    assertEquals(TextColor.fromLegacyFormat(ChatFormatting.RED), tooltip.get(3).getStyle().getColor());
            }
        }
    }

    @Test
    void theClientBuildsTheSmallOrTheLargeCogwheelModel() throws Exception {
        GameHost host = GameHost.start();
        var small = host.visual(place(host.clientLevel, AllBlocks.COGWHEEL_T4.get().defaultBlockState()));
        var large = host.visual(place(host.clientLevel, AllBlocks.LARGE_COGWHEEL_T4.get().defaultBlockState()));
        // The small cogwheel uses Create's COGWHEEL model, the large one SHAFTLESS_LARGE_COGWHEEL,
        // both through TieredCogwheelVisual.
        assertEquals(Models.partial(AllPartialModels.COGWHEEL), assertInstanceOf(TieredCogwheelVisual.class, small).model);
        assertEquals(Models.partial(AllPartialModels.SHAFTLESS_LARGE_COGWHEEL), assertInstanceOf(TieredCogwheelVisual.class, large).model);
    }
}
