// Stand-in for Flywheel 1.0: models of partial models; the same partial gives an equal model.
package dev.engine_room.flywheel.lib.model;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

public final class Models {
	private record Partial(PartialModel partial) implements dev.engine_room.flywheel.api.model.Model {}
	public static dev.engine_room.flywheel.api.model.Model partial(PartialModel partial) { return new Partial(partial); }
}
