// Stand-in for Create 6.0 (1.21.1). There is no renderer here.
package com.simibubi.create.content.kinetics.press;

public class MechanicalPressRenderer implements net.minecraft.client.renderer.blockentity.BlockEntityRenderer<MechanicalPressBlockEntity> {
	public MechanicalPressRenderer(net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider.Context context) {}
}
