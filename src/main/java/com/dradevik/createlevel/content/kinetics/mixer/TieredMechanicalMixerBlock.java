/*
 * Defines a mixer block that carries a fixed Tier and binds every tier's block to the single
 * shared tiered mixer block entity type, whose entity reads the tier back from this block.
 */
package com.dradevik.createlevel.content.kinetics.mixer;

import com.dradevik.createlevel.AllBlockEntityTypes;
import com.dradevik.createlevel.content.Tier;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlock;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TieredMechanicalMixerBlock extends MechanicalMixerBlock {

    /**
     * Set once at construction; the block entity finds it through an instanceof check on its block
     * state, so each tier needs its own block instance.
     */
    public final Tier tier;

    public TieredMechanicalMixerBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties);
        this.tier = tier;
    }

    @Override
    public BlockEntityType<? extends TieredMechanicalMixerBlockEntity> getBlockEntityType() {
        return AllBlockEntityTypes.TIERED_MECHANICAL_MIXER.get();
    }
}
