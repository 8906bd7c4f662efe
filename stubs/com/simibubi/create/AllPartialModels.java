// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

public class AllPartialModels {
	/**
	 * Only five of Create's partial models exist here.
	 */
	public static final PartialModel SHAFT = block("shaft"), COGWHEEL = block("cogwheel"), SHAFTLESS_LARGE_COGWHEEL = block("large_cogwheel_shaftless"),
			MILLSTONE_COG = block("millstone/inner"), MECHANICAL_PUMP_COG = block("mechanical_pump/cog");
	private static PartialModel block(String path) { return PartialModel.of(net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("create", "block/" + path)); }
}
