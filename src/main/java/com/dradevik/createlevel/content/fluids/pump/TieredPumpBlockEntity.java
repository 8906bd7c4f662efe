/*
 * Create pump that destroys itself on the server when its rotation speed exceeds its block's tier
 * limit, and adds the tier and limit to the goggle tooltip.
 */
package com.dradevik.createlevel.content.fluids.pump;

import com.dradevik.createlevel.content.Tier;
import com.simibubi.create.content.fluids.pump.PumpBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class TieredPumpBlockEntity extends PumpBlockEntity {
    public TieredPumpBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }
    public Tier getTier() {
        // Falls back to T1 when the block state's block isn't a TieredPumpBlock.
        if (getBlockState().getBlock() instanceof TieredPumpBlock pump) return pump.tier;
        return Tier.T1;
    }
    @Override public void tick() {
        super.tick();
        // Breaking is server-only, so clients never remove the block or spawn drops on their own.
        if (level == null || level.isClientSide) return;
        Tier tier = getTier();
        float maxSpeed = tier.maxSpeed;
        float speed = Math.abs(getSpeed());
        // Compares magnitude, so direction doesn't matter: a T2 pump (limit 8) at speed -12 gives
        // 12 > 8 and breaks. The block's own item is popped first, and destroyBlock with false
        // then suppresses the normal drops, so exactly one item appears.
        if (maxSpeed > 0 && speed > maxSpeed) {
            net.minecraft.world.level.block.Block.popResource(level, worldPosition, new net.minecraft.world.item.ItemStack(getBlockState().getBlock()));
            level.destroyBlock(worldPosition, false);
        }
    }
    /**
     * Appends a blank separator line, the tier name and the max speed after Create's lines, and
     * returns true so the tooltip is shown.
     */
    @Override public boolean addToGoggleTooltip(java.util.List<net.minecraft.network.chat.Component> tooltip, boolean isPlayerSneaking) {
        super.addToGoggleTooltip(tooltip, isPlayerSneaking);
        Tier tier = getTier();
        tooltip.add(net.minecraft.network.chat.Component.literal(""));
        tooltip.add(net.minecraft.network.chat.Component.translatable("createlevel.tooltip.tier", tier.name()).withStyle(net.minecraft.ChatFormatting.GREEN));
        tooltip.add(net.minecraft.network.chat.Component.translatable("createlevel.tooltip.max_speed", tier.maxSpeed).withStyle(net.minecraft.ChatFormatting.GRAY));
        return true;
    }
}
