// Stand-in for Create 6.0 (1.21.1). Nothing is drawn here.
package com.simibubi.create.content.kinetics.mixer;

public class MixerVisual implements dev.engine_room.flywheel.api.visual.BlockEntityVisual<MechanicalMixerBlockEntity> {
	public MixerVisual(dev.engine_room.flywheel.api.visualization.VisualizationContext context, MechanicalMixerBlockEntity blockEntity, float partialTick) {}
}
