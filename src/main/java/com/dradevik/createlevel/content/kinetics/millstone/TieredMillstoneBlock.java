package com.dradevik.createlevel.content.kinetics.millstone;

import com.dradevik.createlevel.AllBlockEntityTypes;
import com.dradevik.createlevel.content.Tier;
import com.simibubi.create.content.kinetics.millstone.MillstoneBlock;
import com.simibubi.create.content.kinetics.simpleRelays.ICogWheel;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TieredMillstoneBlock extends MillstoneBlock implements ICogWheel {

    public final Tier tier;

    public TieredMillstoneBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties);
        this.tier = tier;
    }

    /**
     * Counts as a small cog so neighbouring cogs can mesh with it.
     */
    @Override
    public boolean isSmallCog() {
        return true;
    }

    @Override
    public boolean isLargeCog() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BlockEntityType<? extends TieredMillstoneBlockEntity> getBlockEntityType() {
        // The double cast lets the registered type object be returned as this block's entity type.
        return (BlockEntityType<? extends TieredMillstoneBlockEntity>) (BlockEntityType<?>) AllBlockEntityTypes.TIERED_MILLSTONE.get();
    }
}
