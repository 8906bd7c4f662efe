package com.dradevik.createlevel.content.kinetics;

import com.dradevik.createlevel.AllBlockEntityTypes;
import com.dradevik.createlevel.content.Tier;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.CogWheelBlock;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Cogwheel block, small or large, that holds a fixed Tier read by TieredCogWheelBlockEntity. Every
 * tier and size reports the same tiered cogwheel block entity type.
 */
public class TieredCogWheelBlock extends CogWheelBlock {
    public final Tier tier;
    public TieredCogWheelBlock(boolean large, BlockBehaviour.Properties properties, Tier tier) {
        // The large flag goes straight to Create's CogWheelBlock, which handles the size.
        super(large, properties);
        this.tier = tier;
    }
    public BlockEntityType<? extends KineticBlockEntity> getBlockEntityType() {
        return AllBlockEntityTypes.TIERED_COGWHEEL.get();
    }
}
