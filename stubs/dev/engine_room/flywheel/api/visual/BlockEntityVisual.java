// Stand-in for Flywheel 1.0.
package dev.engine_room.flywheel.api.visual;

/**
 * Empty in this stub, while Flywheel's interface extends Visual, whose methods each visual must
 * implement.
 */
public interface BlockEntityVisual<T extends net.minecraft.world.level.block.entity.BlockEntity> {}
