// Stand-in for Minecraft 1.21.1: draws a block entity; there is no renderer here.
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRenderer<T extends net.minecraft.world.level.block.entity.BlockEntity> {}
