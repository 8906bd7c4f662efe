// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.content.kinetics.simpleRelays;

public interface ICogWheel extends com.simibubi.create.content.kinetics.base.IRotate {
	static boolean isLargeCog(net.minecraft.world.level.block.state.BlockState state) { return state.getBlock() instanceof ICogWheel cog && cog.isLargeCog(); }
	default boolean isLargeCog() { return false; }
	default boolean isSmallCog() { return !isLargeCog(); }
}
