// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
	public static Vec3 atCenterOf(net.minecraft.core.BlockPos pos) { return new Vec3(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5); }
}
