// Stand-in for Flywheel 1.0.
package dev.engine_room.flywheel.lib.model.baked;

/**
 * A record holding only the location, with no baked model; Flywheel's PartialModel is a class that
 * keeps one instance per location and gives its baked model.
 */
public record PartialModel(net.minecraft.resources.ResourceLocation modelLocation) {
	public static PartialModel of(net.minecraft.resources.ResourceLocation modelLocation) { return new PartialModel(modelLocation); }
}
