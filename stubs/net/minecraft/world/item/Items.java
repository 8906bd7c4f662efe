// Stand-in for Minecraft 1.21.1: the vanilla items the runs use; coal and lava burn in furnaces.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	public static final Item AIR = register("air", new Item.Properties(), 0), COAL = register("coal", new Item.Properties(), 1600),
			BUCKET = register("bucket", new Item.Properties().stacksTo(16), 0),
			LAVA_BUCKET = register("lava_bucket", new Item.Properties().stacksTo(1).craftRemainder(BUCKET), 20000),
			COBBLESTONE = register("cobblestone", new Item.Properties(), 0), GRAVEL = register("gravel", new Item.Properties(), 0),
			FLINT = register("flint", new Item.Properties(), 0), IRON_INGOT = register("iron_ingot", new Item.Properties(), 0),
			IRON_NUGGET = register("iron_nugget", new Item.Properties(), 0);
	private static Item register(String name, Item.Properties properties, int burnTime) {
		Item item = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(properties));
		item.burnTime = burnTime;
		return item;
	}
}
