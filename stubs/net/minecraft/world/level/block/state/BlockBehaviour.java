// Stand-in for Minecraft 1.21.1: block behaviour; its properties are kept by nothing here.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) {}
	protected abstract com.mojang.serialization.MapCodec<? extends net.minecraft.world.level.block.Block> codec();
	protected net.minecraft.world.InteractionResult useWithoutItem(BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos,
			net.minecraft.world.entity.player.Player player, net.minecraft.world.phys.BlockHitResult hitResult) {
		return net.minecraft.world.InteractionResult.PASS;
	}
	public static class Properties {
		public static Properties of() { return new Properties(); }
		/**
		 * Ignores the given block; Minecraft copies all its properties.
		 */
		public static Properties ofFullCopy(BlockBehaviour block) { return new Properties(); }
		public Properties mapColor(MapColor color) { return this; }
		public Properties sound(SoundType sound) { return this; }
		public Properties forceSolidOff() { return this; }
		public Properties noOcclusion() { return this; }
		public Properties requiresCorrectToolForDrops() { return this; }
		public Properties destroyTime(float time) { return this; }
		public Properties explosionResistance(float resistance) { return this; }
	}
}
