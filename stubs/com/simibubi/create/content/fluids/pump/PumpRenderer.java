// Stand-in for Create 6.0 (1.21.1). There is no renderer here.
package com.simibubi.create.content.fluids.pump;

public class PumpRenderer implements net.minecraft.client.renderer.blockentity.BlockEntityRenderer<PumpBlockEntity> {
	public PumpRenderer(net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider.Context context) {}
}
