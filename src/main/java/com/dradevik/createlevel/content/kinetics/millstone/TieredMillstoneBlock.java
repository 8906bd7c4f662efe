/*
 * Declares a millstone block that carries a Tier, acts as a small cogwheel so cogs can mesh with
 * it, and uses the tiered millstone block entity type.
 */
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

    @Override
    public boolean isSmallCog() {
        // Reporting a small cog lets Create connect it to adjacent cogwheels like a small cog.
        return true;
    }

    @Override
    public boolean isLargeCog() {
        return false;
    }

    @Override
    public BlockEntityType<? extends TieredMillstoneBlockEntity> getBlockEntityType() {
        return AllBlockEntityTypes.TIERED_MILLSTONE.get();
    }
}
