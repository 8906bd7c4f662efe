// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType METAL = new SoundType(), COPPER = new SoundType(), NETHERITE_BLOCK = new SoundType();
}
