// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.foundation.block;

import net.minecraft.world.level.block.entity.*;

/**
 * Unlike Create's IBE, this supplies no block entity ticker.
 */
public interface IBE<T extends BlockEntity> extends net.minecraft.world.level.block.EntityBlock {
	Class<T> getBlockEntityClass();
	BlockEntityType<? extends T> getBlockEntityType();
	@Override default BlockEntity newBlockEntity(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { return getBlockEntityType().create(pos, state); }
}
