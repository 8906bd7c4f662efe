// Stand-in for Create 6.0 (1.21.1). The block entity type is the subclass's.
package com.simibubi.create.content.kinetics.mixer;

public abstract class MechanicalMixerBlock extends net.minecraft.world.level.block.Block implements com.simibubi.create.content.kinetics.base.IRotate, com.simibubi.create.foundation.block.IBE<MechanicalMixerBlockEntity> {
	public MechanicalMixerBlock(Properties properties) { super(properties); }
	@Override public SpeedLevel getMinimumRequiredSpeedLevel() { return SpeedLevel.MEDIUM; }
	@Override public Class<MechanicalMixerBlockEntity> getBlockEntityClass() { return MechanicalMixerBlockEntity.class; }
}
