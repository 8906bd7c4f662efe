package com.dradevik.createlevel.content.fluids.pump;

import com.dradevik.createlevel.AllBlockEntityTypes;
import com.dradevik.createlevel.content.Tier;
import com.simibubi.create.content.fluids.pump.PumpBlock;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Pump block that holds a fixed Tier, which TieredPumpBlockEntity.getTier reads to set its speed
 * limit. All tiers report the same tiered pump block entity type, so only the block tells them
 * apart.
 */
public class TieredPumpBlock extends PumpBlock {
    public final Tier tier;
    public TieredPumpBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties);
        this.tier = tier;
    }
    public BlockEntityType<? extends TieredPumpBlockEntity> getBlockEntityType() {
        return AllBlockEntityTypes.TIERED_MECHANICAL_PUMP.get();
    }
}
