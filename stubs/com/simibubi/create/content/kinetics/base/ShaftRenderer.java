// Stand-in for Create 6.0 (1.21.1). There is no renderer here.
package com.simibubi.create.content.kinetics.base;

public class ShaftRenderer implements net.minecraft.client.renderer.blockentity.BlockEntityRenderer<KineticBlockEntity> {
	public ShaftRenderer(net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider.Context context) {}
}
