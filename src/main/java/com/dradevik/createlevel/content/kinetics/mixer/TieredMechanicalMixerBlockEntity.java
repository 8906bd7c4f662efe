/*
 * Runs a Create mixer whose abilities depend on the Tier of the block it sits in. getTier reads
 * that tier from the block state, falling back to T1, and the other methods key off it: basin
 * recipe filtering accepts the mixing types of its tier and every lower one, the server tick
 * breaks the block when rotation passes the tier's speed limit, and the goggle tooltip shows both
 * values. The propagation hook also links horizontally adjacent cogwheels into the rotation
 * network.
 */
package com.dradevik.createlevel.content.kinetics.mixer;

import com.dradevik.createlevel.ModRecipeTypes;
import com.dradevik.createlevel.content.Tier;
import com.simibubi.create.content.kinetics.base.IRotate;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.ICogWheel;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class TieredMechanicalMixerBlockEntity extends MechanicalMixerBlockEntity {

    public TieredMechanicalMixerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Returns T1 when this entity sits on any block that is not a TieredMechanicalMixerBlock.
     */
    public Tier getTier() {
        if (getBlockState().getBlock() instanceof TieredMechanicalMixerBlock mixer) {
            return mixer.tier;
        }
        return Tier.T1;
    }

    @Override
    protected boolean matchStaticFilters(RecipeHolder<? extends Recipe<?>> recipe) {
        // Ordinal order sets the hierarchy: a T3 mixer has ordinal 2, so the loop checks
        // MIXING_T3, then MIXING_T2, then MIXING_T1.
        int currentTier = getTier().ordinal();
        RecipeType<?> recipeType = recipe.value().getType();

        // A mixer can process recipes from its tier and all tiers below it.
        // e.g., T2 mixer can do T2 and T1 recipes.
        for (int t = currentTier; t >= 0; t--) {
            if (recipeType == getMixingTypeForTier(t))
                return true;
        }

        return false;
    }

    /**
     * Each tier's block keys its own basin search, apart from the other tiers and Create's mixer.
     */
    @Override
    protected Object getRecipeCacheKey() {
        return getBlockState().getBlock();
    }

    /**
     * Maps ordinals 0 to 5 onto the six tiered mixing types; any other ordinal yields null.
     */
    private RecipeType<TieredMixingRecipe> getMixingTypeForTier(int tier) {
        return switch (tier) {
            case 0 -> ModRecipeTypes.MIXING_T1;
            case 1 -> ModRecipeTypes.MIXING_T2;
            case 2 -> ModRecipeTypes.MIXING_T3;
            case 3 -> ModRecipeTypes.MIXING_T4;
            case 4 -> ModRecipeTypes.MIXING_T5;
            case 5 -> ModRecipeTypes.MIXING_T6;
            default -> null;
        };
    }

    @Override
    public void tick() {
        // The base mixer logic runs on both sides, while the speed check below runs only on the
        // server, so clients never break the block themselves.
        super.tick();

        if (level == null || level.isClientSide)
            return;

        // Overspeed check
        Tier tier = getTier();
        float maxSpeed = tier.maxSpeed;
        float speed = Math.abs(getSpeed());

        // A limit of zero or less disables the check; speed is compared as a magnitude, so with a
        // limit of 64 a speed of -96 also breaks the block.
        if (maxSpeed > 0 && speed > maxSpeed) {
            // Too fast for this tier, drop and destroy the block
            Block.popResource(level, worldPosition, new ItemStack(getBlockState().getBlock()));
            level.destroyBlock(worldPosition, false);
        }
    }

    @Override
    public List<BlockPos> addPropagationLocations(IRotate block, BlockState state, List<BlockPos> neighbours) {
        // The base rules fill the list first; cogwheel positions are appended to that same list,
        // which is also the return value.
        super.addPropagationLocations(block, state, neighbours);

        if (level == null)
            return neighbours;

        // Also propagate to horizontally adjacent cogwheels
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos neighbourPos = worldPosition.relative(dir);
            BlockState neighbourState = level.getBlockState(neighbourPos);

            // Only ICogWheel blocks on the four horizontal sides are added here; other neighbours
            // come only from the base rules.
            if (neighbourState.getBlock() instanceof ICogWheel) {
                // Add the neighbor to be included in the kinetic network
                neighbours.add(neighbourPos);
            }
        }

        return neighbours;
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        super.addToGoggleTooltip(tooltip, isPlayerSneaking);

        Tier tier = getTier();
        // A blank line separates the tier lines from the base tooltip; returning true reports
        // content even if the base added none.
        tooltip.add(Component.literal(""));
        tooltip.add(Component.translatable("createlevel.tooltip.tier", tier.name()).withStyle(ChatFormatting.GREEN));
        tooltip.add(Component.translatable("createlevel.tooltip.max_speed", tier.maxSpeed).withStyle(ChatFormatting.GRAY));

        return true;
    }

    public boolean isSpeedRequirementFulfilled() {
        // Any non-zero rotation in either direction counts as fulfilled; no minimum speed is
        // required.
        return getSpeed() != 0;
    }
}
