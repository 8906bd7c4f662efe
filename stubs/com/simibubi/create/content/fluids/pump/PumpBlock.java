// Stand-in for Create 6.0 (1.21.1). The block entity type is the subclass's.
package com.simibubi.create.content.fluids.pump;

public abstract class PumpBlock extends com.simibubi.create.content.kinetics.base.DirectionalKineticBlock implements com.simibubi.create.foundation.block.IBE<PumpBlockEntity> {
	public PumpBlock(Properties properties) { super(properties); }
	@Override public Class<PumpBlockEntity> getBlockEntityClass() { return PumpBlockEntity.class; }
}
