// Stand-in for Create 6.0 (1.21.1). There is no renderer here.
package com.simibubi.create.content.kinetics.millstone;

public class MillstoneRenderer implements net.minecraft.client.renderer.blockentity.BlockEntityRenderer<MillstoneBlockEntity> {
	public MillstoneRenderer(net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider.Context context) {}
}
