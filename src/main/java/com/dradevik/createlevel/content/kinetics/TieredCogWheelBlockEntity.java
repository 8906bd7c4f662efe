package com.dradevik.createlevel.content.kinetics;

import com.dradevik.createlevel.content.Tier;
import com.simibubi.create.content.kinetics.simpleRelays.SimpleKineticBlockEntity;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Cogwheel entity that breaks itself on the server when its speed or stress passes its block's
 * tier limits. The speed limit is checked first and the stress limit second, and breaking drops
 * the block's item before removing the block. The goggle tooltip shows the tier, the max speed and
 * a warning when overspeeding.
 */
public class TieredCogWheelBlockEntity extends SimpleKineticBlockEntity {
    /**
     * Guards against dropping a second item on ticks that run before the block is gone.
     */
    private boolean hasBroken = false;
    
    public TieredCogWheelBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    private Tier getTier() {
        if (getBlockState().getBlock() instanceof TieredCogWheelBlock cog) {
            return cog.tier;
        }
        // Blocks that aren't TieredCogWheelBlock are treated as T1 (limit 4, stress limit 16).
        return Tier.T1; // Fallback
    }

    @Override
    public void tick() {
        super.tick();

        if (level == null || level.isClientSide || hasBroken) return;

        Tier tier = getTier();
        float maxSpeed = tier.maxSpeed;
        float speed = Math.abs(getSpeed());

        // Check speed limit
        if (maxSpeed > 0 && speed > maxSpeed) {
            breakGear();
            // Skips the stress check so the gear can't break twice in one tick.
            return;
        }

        // Check stress capacity
        float maxStress = maxSpeed * maxSpeed;
        // The stress limit is the square of the speed limit: T3 gives 32 * 32 = 1024.
        if (stress > maxStress) {
            breakGear();
        }
    }

    /**
     * Spawns one item at the block's centre, then removes the block with drops turned off, so only
     * one item appears.
     */
    private void breakGear() {
        hasBroken = true;
        // Drop item and remove block
        level.addFreshEntity(new net.minecraft.world.entity.item.ItemEntity(level, 
            worldPosition.getX() + 0.5, worldPosition.getY() + 0.5, worldPosition.getZ() + 0.5, 
            new net.minecraft.world.item.ItemStack(getBlockState().getBlock().asItem())));
        level.destroyBlock(worldPosition, false);
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        super.addToGoggleTooltip(tooltip, isPlayerSneaking);
        Tier tier = getTier();
        tooltip.add(Component.literal(""));
        tooltip.add(Component.translatable("createlevel.tooltip.tier", tier.name()).withStyle(ChatFormatting.GREEN));
        tooltip.add(Component.translatable("createlevel.tooltip.max_speed", tier.maxSpeed).withStyle(ChatFormatting.GRAY));
        // Uses the same strict comparison as the tick, so running exactly at the limit shows no
        // warning.
        if (Math.abs(getSpeed()) > tier.maxSpeed) {
            tooltip.add(Component.translatable("createlevel.tooltip.warn").withStyle(ChatFormatting.RED));
        }
        return true;
    }
}
