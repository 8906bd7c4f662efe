/*
 * Runs the JEI plugin inside the started game with the test datapack. It checks that every kind
 * and tier has a category with the right title, icon and single catalyst, and the same recipes as
 * the recipe manager. With no client level, categories still register but no recipes are added. It
 * also checks the exact slot positions and drawn machines of one recipe per kind, including a
 * compacting recipe with no ingredients.
 */
package com.dradevik.createlevel.compat.jei;

import static com.dradevik.createlevel.TestWorld.host;
import static org.junit.jupiter.api.Assertions.*;

import com.dradevik.createlevel.Createlevel;

import host.GameHost;
import host.JeiRuntime;

import java.util.List;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class JEICreateLevelPluginTest {
    /**
     * Four kinds times tiers 1 to 6 give the 24 categories counted below.
     */
    private static final List<String> KINDS = List.of("pressing", "milling", "mixing", "compacting");

    private static List<String> ids(List<?> recipes) {
        return recipes.stream().map(recipe -> ((RecipeHolder<?>) recipe).id().toString()).toList();
    }

    @Test
    void eachKindAndTierHasATitledCategoryWithItsRecipesAndItsMachine() throws Exception {
        GameHost host = host();
        JeiRuntime jei = host.runJei();
        assertEquals(24, jei.categories.size());
        for (String kind : KINDS) {
            for (int tier = 1; tier <= 6; tier++) {
                // Category uids follow "<kind>_t<tier>", e.g. createlevel:milling_t2.
                RecipeType<?> type = RecipeType.createRecipeHolderType(Createlevel.id(kind + "_t" + tier));
                IRecipeCategory<?> category = jei.categories.get(type);
                // Example: "mixing" and tier 3 give "Mixing T3".
                assertEquals(kind.substring(0, 1).toUpperCase() + kind.substring(1) + " T" + tier, category.getTitle().getString());
                // Pressing and compacting share the press as their machine; any kind other than
                // milling or mixing falls to the default branch.
                String machine = "createlevel:" + switch (kind) {
                    case "milling" -> "millstone";
                    case "mixing" -> "mechanical_mixer";
                    default -> "mechanical_press";
                } + "_t" + tier;
                // The host's GuiGraphics records each draw, so the first recorded draw of the icon
                // names the machine it shows.
                GuiGraphics icon = new GuiGraphics();
                category.getIcon().draw(icon, 0, 0);
                assertEquals(machine, icon.drawn.get(0).what());
                // Exactly one catalyst, one of the tier's own machine.
                assertEquals("[1 " + machine + "]", jei.catalysts.get(type).toString());
                // Selects the manager's recipes whose type is the one registered under this
                // category's uid, then compares ids in order with what JEI received.
                var own = host.level.getRecipeManager().getRecipes().stream().filter(r -> r.value().getType() == BuiltInRegistries.RECIPE_TYPE.get(type.getUid()));
                assertEquals(ids(own.toList()), ids(jei.recipes.get(type)), type.toString());
            }
        }
        // Order matters: cobblestone comes before gravel_t1.
        assertEquals(List.of("mypack:milling/cobblestone", "mypack:milling/gravel_t1"),
                ids(jei.recipes.get(RecipeType.createRecipeHolderType(Createlevel.id("milling_t1")))));
    }

    @Test
    void withNoClientLevelNoRecipesAreAdded() throws Exception {
        GameHost host = host();
        Level level = Minecraft.getInstance().level;
        // The client level is cleared to simulate not being in a world. The finally block restores
        // it so later tests on the same Minecraft instance still see a level.
        Minecraft.getInstance().level = null;
        try {
            JeiRuntime jei = host.runJei();
            assertEquals(24, jei.categories.size());
            // Categories are still registered; only recipe lists are skipped.
            assertTrue(jei.recipes.isEmpty());
        } finally {
            Minecraft.getInstance().level = level;
        }
    }

    /** Each slot as "ROLE x,y ingredients background", then what the category drew that is not a slot background. */
    @SuppressWarnings("unchecked")
    private static List<String> layout(JeiRuntime jei, String category, Object... recipe) {
        // The double cast lets any category's holder type take a plain Object recipe.
        RecipeType<Object> type = (RecipeType<Object>) (RecipeType<?>) RecipeType.createRecipeHolderType(Createlevel.id(category));
        // With no recipe given, the category's first JEI recipe is laid out.
        JeiRuntime.Layout layout = jei.layout(type, recipe.length > 0 ? recipe[0] : jei.recipes.get(type).get(0));
        var slots = layout.slots().stream().map(slot -> slot.role + " " + slot.x + "," + slot.y + " " + slot.ingredients + " "
                + (slot.background == TieredPressingCategory.getRenderedSlot() ? "slot" : "chance slot"));
        // Draws from widgets.png, such as arrows and frames, are dropped so only machine models
        // and burners remain.
        var drawn = layout.graphics().drawn.stream().filter(d -> !d.what().endsWith("widgets.png")).map(d -> d.what() + " " + d.x() + "," + d.y());
        return java.util.stream.Stream.concat(slots, drawn).toList();
    }

    @Test
    void eachCategoryLaysOutItsSlotsAndDrawsItsMachine() throws Exception {
        JeiRuntime jei = host().runJei();
        // Pressing has one input and one output, and the press is drawn at 71,22.
        assertEquals(List.of("INPUT 27,41 [1 minecraft:iron_ingot] slot", "OUTPUT 131,40 [3 minecraft:iron_nugget] slot",
                "create:block/mechanical_press 71,22"), layout(jei, "pressing_t1"));
        // The milling layout matches TieredMillingCategory: outputs at 131 and 150 on row 27, with
        // the 0.25 flint on a chance background.
        assertEquals(List.of("INPUT 15,9 [1 minecraft:gravel] slot", "OUTPUT 131,27 [2 minecraft:iron_nugget] slot",
                "OUTPUT 150,27 [1 minecraft:flint] chance slot", "create:block/millstone 48,27"), layout(jei, "milling_t2"));
        // The heated mixing recipe also draws a kindled blaze burner beneath the mixer and basin.
        assertEquals(List.of("INPUT 27,51 [1 minecraft:gravel] slot", "INPUT 46,51 [1 minecraft:coal] slot",
                "OUTPUT 131,50 [1 minecraft:iron_ingot] slot", "OUTPUT 150,50 [1 minecraft:iron_nugget] chance slot",
                "create:block/blaze_burner/kindled 91,55", "create:block/mechanical_mixer over create:block/basin 75,13"), layout(jei, "mixing_t3"));
        assertEquals(List.of("INPUT 27,41 [1 minecraft:iron_nugget] slot", "INPUT 46,41 [1 minecraft:iron_nugget] slot",
                "OUTPUT 131,40 [1 minecraft:iron_ingot] slot", "create:block/mechanical_press over create:block/basin 71,12"), layout(jei, "compacting_t3"));
        // A tier-1 compacting recipe with no ingredients, parsed straight through the serializer's
        // codec, so it reaches the layout without being loaded from a pack.
        var noItems = BuiltInRegistries.RECIPE_SERIALIZER.get(Createlevel.id("compacting_t1")).codec().codec().parse(com.mojang.serialization.JsonOps.INSTANCE,
                com.google.gson.JsonParser.parseString("{\"ingredients\": [], \"results\": [{\"id\": \"minecraft:gravel\"}]}")).getOrThrow();
        // With no inputs the layout has only the output slot and the machine.
        assertEquals(List.of("OUTPUT 131,40 [1 minecraft:gravel] slot", "create:block/mechanical_press over create:block/basin 71,12"),
                layout(jei, "compacting_t1", new RecipeHolder<>(Createlevel.id("no_items"), noItems)));
    }
}
