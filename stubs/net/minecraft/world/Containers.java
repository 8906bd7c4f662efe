// Stand-in for Minecraft 1.21.1.
package net.minecraft.world;

public class Containers {
	public static void dropItemStack(net.minecraft.world.level.Level level, double x, double y, double z, net.minecraft.world.item.ItemStack stack) {
		// One entity at the exact point here; Minecraft splits the stack into several entities
		// with random offsets and motion.
		level.addFreshEntity(new net.minecraft.world.entity.item.ItemEntity(level, x, y, z, stack));
	}
}
