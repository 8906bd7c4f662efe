// Stand-in for Create 6.0 (1.21.1). There is no renderer here.
package com.simibubi.create.content.kinetics.mixer;

public class MechanicalMixerRenderer implements net.minecraft.client.renderer.blockentity.BlockEntityRenderer<MechanicalMixerBlockEntity> {
	public MechanicalMixerRenderer(net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider.Context context) {}
}
