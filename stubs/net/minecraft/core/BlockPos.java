// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
	public BlockPos relative(Direction d) { return new BlockPos(x + d.getStepX(), y + d.getStepY(), z + d.getStepZ()); }
}
