// Stand-in for Create 6.0 (1.21.1). Keeps the model it spins.
package com.simibubi.create.content.kinetics.base;

import dev.engine_room.flywheel.api.model.Model;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.model.Models;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.engine_room.flywheel.lib.visualization.SimpleBlockEntityVisualizer.Factory;

public class SingleAxisRotatingVisual<T extends KineticBlockEntity> implements dev.engine_room.flywheel.api.visual.BlockEntityVisual<T> {
	public final Model model;
	/**
	 * Keeps only the model; unlike Create, no rotating instance is made or updated.
	 */
	public SingleAxisRotatingVisual(VisualizationContext context, T blockEntity, float partialTick, Model model) { this.model = model; }
	public static <T extends KineticBlockEntity> Factory<T> of(PartialModel partial) { return (context, be, partialTick) -> new SingleAxisRotatingVisual<>(context, be, partialTick, Models.partial(partial)); }
	/** For models that face south; turning them is drawing, so this is of(partial). */
	public static <T extends KineticBlockEntity> Factory<T> ofZ(PartialModel partial) { return of(partial); }
	public static <T extends KineticBlockEntity> SingleAxisRotatingVisual<T> shaft(VisualizationContext context, T be, float partialTick) {
		return new SingleAxisRotatingVisual<>(context, be, partialTick, Models.partial(com.simibubi.create.AllPartialModels.SHAFT));
	}
}
