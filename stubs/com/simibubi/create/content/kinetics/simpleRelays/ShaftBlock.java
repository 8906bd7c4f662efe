// Stand-in for Create 6.0 (1.21.1). The block entity type is the subclass's.
package com.simibubi.create.content.kinetics.simpleRelays;

public abstract class ShaftBlock extends net.minecraft.world.level.block.Block implements com.simibubi.create.content.kinetics.base.IRotate, com.simibubi.create.foundation.block.IBE<com.simibubi.create.content.kinetics.base.KineticBlockEntity> {
	public ShaftBlock(Properties properties) { super(properties); }
	@Override public Class<com.simibubi.create.content.kinetics.base.KineticBlockEntity> getBlockEntityClass() { return com.simibubi.create.content.kinetics.base.KineticBlockEntity.class; }
}
