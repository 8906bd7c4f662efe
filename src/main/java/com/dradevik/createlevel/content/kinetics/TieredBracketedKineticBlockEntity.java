package com.dradevik.createlevel.content.kinetics;

import com.dradevik.createlevel.content.Tier;
import com.simibubi.create.content.kinetics.simpleRelays.BracketedKineticBlockEntity;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Bracketed shaft or cog entity that breaks itself on the server when its speed or its stress
 * passes its block's tier limits. Each server tick runs Create's tick first, then the speed check,
 * then the stress check; breaking drops the block's item and removes the block.
 */
public class TieredBracketedKineticBlockEntity extends BracketedKineticBlockEntity {
    /**
     * Set on breaking, so later ticks before removal can't drop a second item.
     */
    private boolean hasBroken = false;
    
    public TieredBracketedKineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Takes the tier from either a TieredShaftBlock or a TieredCogWheelBlock; any other block
     * counts as T1.
     */
    private Tier getTier() {
        BlockState state = getBlockState();
        if (state.getBlock() instanceof TieredShaftBlock shaft) {
            return shaft.tier;
        }
        if (state.getBlock() instanceof TieredCogWheelBlock cog) {
            return cog.tier;
        }
        return Tier.T1; // Fallback
    }

    @Override
    public void tick() {
        super.tick();

        if (level == null || level.isClientSide || hasBroken) return;

        Tier tier = getTier();
        float maxSpeed = tier.maxSpeed;
        // The magnitude is used, so reverse rotation is limited the same way.
        float speed = Math.abs(super.getSpeed());

        // Check speed limit
        if (maxSpeed > 0 && speed > maxSpeed) {
            breakShaft();
            // Returning stops the stress check from breaking the block a second time in the same
            // tick.
            return;
        }

        // Check stress capacity; the limit is the square of the tier's max speed
        float maxCapacity = maxSpeed * maxSpeed;
        
        // A T2 block has maxSpeed 8, so it breaks once stress exceeds 8 * 8 = 64.
        if (maxCapacity > 0 && stress > maxCapacity) {
            breakShaft();
        }
    }

    /**
     * The item entity spawns at the block's centre. destroyBlock with false then skips the normal
     * drops, so only this one item is left.
     */
    private void breakShaft() {
        hasBroken = true;
        // Drop item and remove block
        level.addFreshEntity(new net.minecraft.world.entity.item.ItemEntity(level, 
            worldPosition.getX() + 0.5, worldPosition.getY() + 0.5, worldPosition.getZ() + 0.5, 
            new net.minecraft.world.item.ItemStack(getBlockState().getBlock().asItem())));
        level.destroyBlock(worldPosition, false);
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        // Create's lines come first; the tier lines follow after a blank separator.
        super.addToGoggleTooltip(tooltip, isPlayerSneaking);
        Tier tier = getTier();
        tooltip.add(Component.literal(""));
        tooltip.add(Component.translatable("createlevel.tooltip.tier", tier.name()).withStyle(ChatFormatting.GREEN));
        tooltip.add(Component.translatable("createlevel.tooltip.max_speed", tier.maxSpeed).withStyle(ChatFormatting.GRAY));
        // Overspeed warning
        if (Math.abs(super.getSpeed()) > tier.maxSpeed) {
            tooltip.add(Component.translatable("createlevel.tooltip.warn").withStyle(ChatFormatting.RED));
        }
        return true;
    }
}
