// Stand-in for Create 6.0 (1.21.1). The block entity type is the subclass's.
package com.simibubi.create.content.kinetics.press;

public abstract class MechanicalPressBlock extends net.minecraft.world.level.block.Block implements com.simibubi.create.content.kinetics.base.IRotate, com.simibubi.create.foundation.block.IBE<MechanicalPressBlockEntity> {
	public MechanicalPressBlock(Properties properties) { super(properties); }
	@Override public Class<MechanicalPressBlockEntity> getBlockEntityClass() { return MechanicalPressBlockEntity.class; }
}
