// Stand-in for Minecraft 1.21.1.
package net.minecraft.util;

public interface RandomSource {
	static RandomSource create() {
		java.util.Random random = new java.util.Random();
		return new RandomSource() {
			@Override public float nextFloat() { return random.nextFloat(); }
			@Override public double nextGaussian() { return random.nextGaussian(); }
		};
	}
	float nextFloat();
	double nextGaussian();
}
