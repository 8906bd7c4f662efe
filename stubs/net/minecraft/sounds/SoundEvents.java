// Stand-in for Minecraft 1.21.1.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent FURNACE_FIRE_CRACKLE = new SoundEvent();
}
