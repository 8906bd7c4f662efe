/*
 * Checks the item tooltips of tiered blocks line by line, as plain strings. A machine shows its
 * stress impact, a relay its stress capacity, and the tier-2 mixer shows both. A casing shows only
 * its name.
 */
package com.dradevik.createlevel;

import static org.junit.jupiter.api.Assertions.*;

import host.GameHost;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import org.junit.jupiter.api.Test;

class TooltipTest {
    private static List<String> tooltip(ItemLike item) throws Exception {
        // Each call goes through GameHost.start, which the other tests also call repeatedly.
        return GameHost.start().tooltip(new ItemStack(item)).stream().map(Component::getString).toList();
    }

    @Test
    void eachKindShowsTheStressValuesOfItsTier() throws Exception {
        assertEquals(List.of("Shaft T3", "", "Stress Capacity: 32x RPM"), tooltip(AllBlocks.SHAFT_T3));
        assertEquals(List.of("Mechanical Press T5", "", "Stress Impact: 128x RPM"), tooltip(AllBlocks.MECHANICAL_PRESS_T5));
        assertEquals(List.of("Mechanical Mixer T2", "", "Stress Impact: 8x RPM", "Stress Capacity: 8x RPM"), tooltip(AllBlocks.MECHANICAL_MIXER_T2));
        assertEquals(List.of("Casing T4"), tooltip(AllBlocks.CASING_T4));
    }
}
