// Stand-in for Minecraft 1.21.1: the particles shown; nothing is drawn here.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions FLAME = new ParticleOptions() {}, SMOKE = new ParticleOptions() {};
}
