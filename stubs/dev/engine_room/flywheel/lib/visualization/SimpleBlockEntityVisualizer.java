// Stand-in for Flywheel 1.0.
package dev.engine_room.flywheel.lib.visualization;

/**
 * Only the factory type is here; Flywheel's class is also the visualizer that its builder sets up
 * and applies to a block entity type.
 */
public final class SimpleBlockEntityVisualizer {
	public interface Factory<T extends net.minecraft.world.level.block.entity.BlockEntity> {
		dev.engine_room.flywheel.api.visual.BlockEntityVisual<? super T> create(dev.engine_room.flywheel.api.visualization.VisualizationContext ctx, T blockEntity, float partialTick);
	}
}
