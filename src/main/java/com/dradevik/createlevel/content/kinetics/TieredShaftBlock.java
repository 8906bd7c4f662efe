/*
 * Shaft block holding a fixed Tier and using the tiered shaft block entity type.
 * TieredBracketedKineticBlockEntity reads the tier from it to set its speed and stress limits.
 */
package com.dradevik.createlevel.content.kinetics;

import com.dradevik.createlevel.AllBlockEntityTypes;
import com.dradevik.createlevel.content.Tier;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.ShaftBlock;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TieredShaftBlock extends ShaftBlock {
    public final Tier tier;
    public TieredShaftBlock(BlockBehaviour.Properties properties, Tier tier) { super(properties); this.tier = tier; }
    /**
     * The codec rebuilds the block from properties alone with Tier.T1, so a block created through
     * it is T1 whatever tier it was registered with.
     */
    @Override protected com.mojang.serialization.MapCodec<? extends ShaftBlock> codec() { return simpleCodec(p -> new TieredShaftBlock(p, Tier.T1)); }
    public BlockEntityType<? extends KineticBlockEntity> getBlockEntityType() { return AllBlockEntityTypes.TIERED_SHAFT.get(); }
}
