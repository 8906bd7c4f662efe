// Stand-in for Create 6.0 (1.21.1). Nothing is drawn here.
package com.simibubi.create.content.kinetics.press;

public class PressVisual implements dev.engine_room.flywheel.api.visual.BlockEntityVisual<MechanicalPressBlockEntity> {
	public PressVisual(dev.engine_room.flywheel.api.visualization.VisualizationContext context, MechanicalPressBlockEntity blockEntity, float partialTick) {}
}
