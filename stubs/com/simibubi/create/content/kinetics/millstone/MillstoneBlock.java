// Stand-in for Create 6.0 (1.21.1). The block entity type is the subclass's.
package com.simibubi.create.content.kinetics.millstone;

public abstract class MillstoneBlock extends net.minecraft.world.level.block.Block implements com.simibubi.create.content.kinetics.base.IRotate, com.simibubi.create.foundation.block.IBE<MillstoneBlockEntity> {
	public MillstoneBlock(Properties properties) { super(properties); }
	@Override public Class<MillstoneBlockEntity> getBlockEntityClass() { return MillstoneBlockEntity.class; }
}
