/*
 * Runs a Create press whose recipe access and speed limit follow the Tier of its block, falling
 * back to T1. Basin processing accepts tiered pressing and compacting types at or below that tier,
 * while single-item pressing through getRecipe searches only the tiered pressing types, highest
 * tier first. Each server tick breaks the block, with its normal drops, once rotation passes the
 * tier's limit, and the goggle tooltip reports tier and limit.
 */
package com.dradevik.createlevel.content.kinetics.press;

import com.dradevik.createlevel.ModRecipeTypes;
import com.dradevik.createlevel.content.Tier;
import com.simibubi.create.content.kinetics.press.MechanicalPressBlockEntity;
import com.simibubi.create.content.kinetics.press.PressingRecipe;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class TieredMechanicalPressBlockEntity extends MechanicalPressBlockEntity {

    public TieredMechanicalPressBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * A press entity on any block other than TieredMechanicalPressBlock counts as T1.
     */
    private Tier getTier() {
        if (getBlockState().getBlock() instanceof TieredMechanicalPressBlock press) {
            return press.tier;
        }
        return Tier.T1;
    }

    @Override
    protected boolean matchStaticFilters(RecipeHolder<? extends Recipe<?>> recipe) {
        Recipe<?> r = recipe.value();
        // Only tiered pressing or compacting recipes of this tier and the tiers below it pass.
        for (int t = getTier().ordinal(); t >= 0; t--) {
            // For a T2 press (ordinal 1) this tests PRESSING_T2 or COMPACTING_T2, then PRESSING_T1
            // or COMPACTING_T1.
            if (r.getType() == getPressingTypeForTier(t) || r.getType() == getCompactingTypeForTier(t))
                return true;
        }
        return false;
    }

    /**
     * Each tier's block keys its own basin search, apart from the other tiers and Create's press.
     */
    @Override
    protected Object getRecipeCacheKey() {
        return getBlockState().getBlock();
    }

    @Override
    public Optional<RecipeHolder<PressingRecipe>> getRecipe(ItemStack item) {
        // Without a level there is no recipe manager to query, so nothing is found.
        if (level == null)
            return Optional.empty();

        int currentTier = getTier().ordinal();

        // A press can process recipes from its tier and all tiers below it.
        // e.g., T2 press can do T2 and T1 recipes.
        for (int t = currentTier; t >= 0; t--) {
            // The first match returns, so for an item with recipes at several tiers the highest
            // one the press reaches wins; ordinals outside the switch give a null type and are
            // skipped.
            RecipeType<TieredPressingRecipe> type = getPressingTypeForTier(t);
            if (type == null) continue;

            // The item is wrapped as a single-slot input for the recipe manager lookup at this
            // tier.
            Optional<? extends RecipeHolder<?>> found = level.getRecipeManager().getRecipeFor(type, new SingleRecipeInput(item), level);

            if (found.isPresent()) {
                // The found holder is cast to the PressingRecipe holder type that the base class
                // method returns.
                return found.map(holder -> (RecipeHolder<PressingRecipe>) holder);
            }
        }

        return Optional.empty();
    }

    /**
     * Ordinals 0 to 5 map to PRESSING_T1 through PRESSING_T6; any other ordinal yields null.
     */
    private RecipeType<TieredPressingRecipe> getPressingTypeForTier(int tier) {
        return switch (tier) {
            case 0 -> ModRecipeTypes.PRESSING_T1;
            case 1 -> ModRecipeTypes.PRESSING_T2;
            case 2 -> ModRecipeTypes.PRESSING_T3;
            case 3 -> ModRecipeTypes.PRESSING_T4;
            case 4 -> ModRecipeTypes.PRESSING_T5;
            case 5 -> ModRecipeTypes.PRESSING_T6;
            default -> null;
        };
    }

    /**
     * Ordinals 0 to 5 map to COMPACTING_T1 through COMPACTING_T6; any other ordinal yields null.
     */
    private RecipeType<TieredCompactingRecipe> getCompactingTypeForTier(int tier) {
        return switch (tier) {
            case 0 -> ModRecipeTypes.COMPACTING_T1;
            case 1 -> ModRecipeTypes.COMPACTING_T2;
            case 2 -> ModRecipeTypes.COMPACTING_T3;
            case 3 -> ModRecipeTypes.COMPACTING_T4;
            case 4 -> ModRecipeTypes.COMPACTING_T5;
            case 5 -> ModRecipeTypes.COMPACTING_T6;
            default -> null;
        };
    }

    @Override
    public void tick() {
        // Base press logic runs on both sides; the speed check below is server-only.
        super.tick();

        if (level == null || level.isClientSide)
            return;

        // Overspeed check
        Tier tier = getTier();
        float maxSpeed = tier.maxSpeed;
        float speed = Math.abs(getSpeed());

        // A limit of zero or less disables the check; the magnitude is compared, so a limit of 128
        // with speed -256 breaks the block, and passing true to destroyBlock lets the block drop
        // its usual loot.
        if (maxSpeed > 0 && speed > maxSpeed) {
            // Too fast for this tier, destroy the block
            level.destroyBlock(worldPosition, true);
        }
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        super.addToGoggleTooltip(tooltip, isPlayerSneaking);

        Tier tier = getTier();
        // A blank line, the tier name and the max speed follow the base tooltip; returning true
        // keeps it shown even if the base added nothing.
        tooltip.add(Component.literal(""));
        tooltip.add(Component.translatable("createlevel.tooltip.tier", tier.name()).withStyle(ChatFormatting.GREEN));
        tooltip.add(Component.translatable("createlevel.tooltip.max_speed", tier.maxSpeed).withStyle(ChatFormatting.GRAY));

        return true;
    }
}
