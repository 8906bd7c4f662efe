// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer.blockentity;

/**
 * No create(Context) method here, unlike Minecraft's, so no renderer can be made from it.
 */
public interface BlockEntityRendererProvider<T extends net.minecraft.world.level.block.entity.BlockEntity> {
	class Context {}
}
