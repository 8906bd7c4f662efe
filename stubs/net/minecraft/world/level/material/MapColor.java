// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor COLOR_ORANGE = new MapColor(), METAL = new MapColor(), COLOR_GRAY = new MapColor(), GOLD = new MapColor(),
			DIAMOND = new MapColor(), COLOR_BLACK = new MapColor();
}
