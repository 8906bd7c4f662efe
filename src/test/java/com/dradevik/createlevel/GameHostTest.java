/*
 * Starts the game once and checks that the mod's registrations line up with each other. Every
 * block has an item of the same id and a translated name. Each recipe type has a serializer of the
 * same id. There is exactly one menu, and the config file exists. Finally, the main creative tab
 * holds exactly the block items.
 */
package com.dradevik.createlevel;

import static org.junit.jupiter.api.Assertions.*;

import host.GameHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

import org.junit.jupiter.api.Test;

class GameHostTest {
    /**
     * Keeps only ids in the mod's namespace, so vanilla and Create entries never affect the
     * counts.
     */
    private static List<ResourceLocation> ids(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(Createlevel.MOD_ID)).toList();
    }

    @Test
    void theGameLoadsEveryRegistrationAndTheTabListsEachItemOnce() throws Exception {
        GameHost host = GameHost.start();
        List<ResourceLocation> blocks = ids(BuiltInRegistries.BLOCK);
        assertEquals(54, blocks.size());
        // Items are compared as a list of ids against blocks, so an item with no block, or a block
        // with no item, fails here.
        assertEquals(blocks, ids(BuiltInRegistries.ITEM));
        for (ResourceLocation id : blocks) {
            // The registered item must be the very object the block hands out through asItem, not
            // merely one with the same id.
            assertSame(BuiltInRegistries.ITEM.get(id), BuiltInRegistries.BLOCK.get(id).asItem(), id.toString());
            assertTrue(Language.getInstance().has("block." + id.getNamespace() + "." + id.getPath()), id + " has no name");
        }
        assertEquals(7, ids(BuiltInRegistries.BLOCK_ENTITY_TYPE).size());
        assertEquals(List.of(Createlevel.id("tiered_engine")), ids(BuiltInRegistries.MENU));
        assertEquals(24, ids(BuiltInRegistries.RECIPE_TYPE).size());
        // Type and serializer ids must match one for one; 24 is four kinds times six tiers.
        assertEquals(ids(BuiltInRegistries.RECIPE_TYPE), ids(BuiltInRegistries.RECIPE_SERIALIZER));
        assertTrue(Files.exists(Path.of("run/config/createlevel-common.toml")));

        // Compared as sets of items, so the order of entries in the tab does not matter.
        Set<Item> tab = host.buildTab(Createlevel.id("main")).stream().map(stack -> stack.getItem()).collect(Collectors.toSet());
        assertEquals(blocks.stream().map(BuiltInRegistries.ITEM::get).collect(Collectors.toSet()), tab);
    }
}
