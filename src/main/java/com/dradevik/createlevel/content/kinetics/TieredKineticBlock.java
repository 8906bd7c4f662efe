package com.dradevik.createlevel.content.kinetics;

import com.dradevik.createlevel.AllBlockEntityTypes;
import com.dradevik.createlevel.content.Tier;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.ShaftBlock;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Shaft block holding a fixed Tier that reports the tiered shaft block entity type, the same type
 * TieredShaftBlock uses. It keeps ShaftBlock's codec unchanged.
 */
public class TieredKineticBlock extends ShaftBlock {
    public final Tier tier;
    public TieredKineticBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties);
        this.tier = tier;
    }
    public BlockEntityType<? extends KineticBlockEntity> getBlockEntityType() {
        return AllBlockEntityTypes.TIERED_SHAFT.get();
    }
}
