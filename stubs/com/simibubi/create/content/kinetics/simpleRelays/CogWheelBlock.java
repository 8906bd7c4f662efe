// Stand-in for Create 6.0 (1.21.1). The block entity type is the subclass's.
package com.simibubi.create.content.kinetics.simpleRelays;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

public abstract class CogWheelBlock extends net.minecraft.world.level.block.Block implements ICogWheel, com.simibubi.create.foundation.block.IBE<KineticBlockEntity> {
	protected final boolean isLarge;
	protected CogWheelBlock(boolean large, Properties properties) { super(properties); isLarge = large; }
	@Override public boolean isLargeCog() { return isLarge; }
	@Override public Class<KineticBlockEntity> getBlockEntityClass() { return KineticBlockEntity.class; }
}
