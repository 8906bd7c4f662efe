/*
 * Runs a tier-aware version of Create's millstone. Each server tick first breaks the block if its
 * speed exceeds the tier's max. Then, while it turns, no output slot is full and input is present,
 * it finds a milling recipe at this tier or a lower one. It adds the processing speed to progress,
 * and once progress reaches the recipe duration it consumes one input and inserts the rolled
 * results. Input with no recipe is ejected. Its item capability combines input and output,
 * accepting only recipe-matching input and allowing extraction only from output slots.
 */
package com.dradevik.createlevel.content.kinetics.millstone;

import com.dradevik.createlevel.AllBlockEntityTypes;
import com.dradevik.createlevel.ModRecipeTypes;
import com.dradevik.createlevel.content.Tier;
import com.simibubi.create.content.kinetics.base.IRotate;
import com.simibubi.create.content.kinetics.millstone.MillstoneBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.ICogWheel;
import com.simibubi.create.foundation.advancement.AllAdvancements;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class TieredMillstoneBlockEntity extends MillstoneBlockEntity {

    /**
     * Accumulated processing for the current item; reset to 0 on completion, on empty input and
     * when no recipe matches.
     */
    private int progress = 0;
    /**
     * The target progress must reach; it is replaced with the recipe's duration whenever progress
     * is 0.
     */
    private int processingDuration = 100;
    private boolean isProcessing = false;

    public TieredMillstoneBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        // Replaces the inherited capability with the filtering wrapper below, which is also what
        // registerCapabilities exposes.
        this.capability = new CombinedInvWrapper();
    }

    public Tier getTier() {
        if (getBlockState().getBlock() instanceof TieredMillstoneBlock mill) {
            return mill.tier;
        }
        return Tier.T1;
    }

    /**
     * Public route to findRecipe, used by the wrapper to check insertions.
     */
    public RecipeHolder<TieredMillingRecipe> findRecipePublic(ItemStack stack) {
        return findRecipe(stack);
    }

    /**
     * Exposes the wrapper on every side, since the side argument is ignored.
     */
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(
            Capabilities.ItemHandler.BLOCK,
            AllBlockEntityTypes.TIERED_MILLSTONE.get(),
            (be, side) -> be.capability
        );
    }

    @Override
    public void tick() {
        super.tick();

        if (level != null && !level.isClientSide) {
            Tier tier = getTier();
            float maxSpeed = tier.maxSpeed;
            float speed = Math.abs(getSpeed());

            // Uses the absolute speed, so with a max of 64 a speed of minus 96 counts as 96 and
            // breaks the block, dropping one item of the block itself and nothing else from
            // destroyBlock.
            if (maxSpeed > 0 && speed > maxSpeed) {
                Block.popResource(level, worldPosition, new ItemStack(getBlockState().getBlock()));
                level.destroyBlock(worldPosition, false);
                // Returns so that nothing else runs against the removed block.
                return;
            }
        }

        // From here the code runs on both sides; only the ejection of input with no recipe is kept
        // to the server.
        if (getSpeed() == 0)
            return;

        boolean outputFull = false;
        // Any one output slot at its limit halts processing, even if other slots still have room.
        for (int i = 0; i < outputInv.getSlots(); i++) {
            if (outputInv.getStackInSlot(i).getCount() >= outputInv.getSlotLimit(i)) {
                outputFull = true;
                break;
            }
        }
        if (outputFull)
            return;

        ItemStack input = inputInv.getStackInSlot(0);
        if (input.isEmpty()) {
            progress = 0;
            return;
        }

        RecipeHolder<TieredMillingRecipe> recipeHolder = findRecipe(input);
        if (recipeHolder == null) {
            // Input with no recipe is popped into the world and the slot is cleared, so an
            // unusable stack cannot block the mill.
            if (!level.isClientSide) {
                Block.popResource(level, worldPosition, input);
                inputInv.setStackInSlot(0, ItemStack.EMPTY);
                sendData();
            }
            progress = 0;
            return;
        }

        TieredMillingRecipe recipe = recipeHolder.value();

        // Each new item, with no progress yet, takes its recipe's duration, as does a saved
        // duration of 0 or less, such as from a tag without the key.
        if (processingDuration <= 0 || progress == 0) {
            processingDuration = recipe.getProcessingDuration();
        }

        // Progress grows by the processing speed each tick; with a duration of 100 and a speed of
        // 16, the item finishes on the seventh tick, at 112.
        progress += getProcessingSpeed();
        if (progress < processingDuration)
            return;

        progress = 0;
        // Kept as the recipe just completed until the next item takes its own.
        processingDuration = recipe.getProcessingDuration();

        input.shrink(1);
        // Setting the shrunk stack back through the handler records the change on the input
        // inventory.
        inputInv.setStackInSlot(0, input);

        List<ItemStack> results = recipe.rollResults(level.random);
        for (ItemStack stack : results) {
            // Each result is merged into matching stacks first and then into empty output slots.
            ItemHandlerHelper.insertItemStacked(outputInv, stack, false);
        }

        award(AllAdvancements.MILLSTONE);
        setChanged();
        sendData();
    }

    /**
     * Searches from this mill's tier down to T1 and returns the first match, so a recipe at its
     * own tier wins and a higher mill also runs lower-tier recipes; it returns null if no tier
     * matches.
     */
    private RecipeHolder<TieredMillingRecipe> findRecipe(ItemStack input) {
        int currentTier = getTier().ordinal();

        for (int t = currentTier; t >= 0; t--) {
            RecipeType<TieredMillingRecipe> recipeType = getRecipeTypeForTier(t);
            if (recipeType == null) continue;

            Optional<RecipeHolder<TieredMillingRecipe>> recipe = level.getRecipeManager()
                    .getRecipeFor(recipeType, new SingleRecipeInput(input), level);
            if (recipe.isPresent()) {
                return recipe.get();
            }
        }
        return null;
    }

    /**
     * Maps a tier ordinal to its milling recipe type; any other index gives null, which findRecipe
     * skips.
     */
    private RecipeType<TieredMillingRecipe> getRecipeTypeForTier(int tierIndex) {
        return switch (tierIndex) {
            case 0 -> ModRecipeTypes.MILLING_T1;
            case 1 -> ModRecipeTypes.MILLING_T2;
            case 2 -> ModRecipeTypes.MILLING_T3;
            case 3 -> ModRecipeTypes.MILLING_T4;
            case 4 -> ModRecipeTypes.MILLING_T5;
            case 5 -> ModRecipeTypes.MILLING_T6;
            default -> null;
        };
    }

    @Override
    public void read(CompoundTag compound, HolderLookup.Provider provider, boolean clientPacket) {
        super.read(compound, provider, clientPacket);
        progress = compound.getInt("Progress");
        // A missing key reads as 0, which tick then replaces with the recipe's duration.
        processingDuration = compound.getInt("ProcessingDuration");
    }

    @Override
    public void write(CompoundTag compound, HolderLookup.Provider provider, boolean clientPacket) {
        super.write(compound, provider, clientPacket);
        compound.putInt("Progress", progress);
        compound.putInt("ProcessingDuration", processingDuration);
    }

    @Override
    public List<BlockPos> addPropagationLocations(IRotate block, BlockState state, List<BlockPos> neighbours) {
        super.addPropagationLocations(block, state, neighbours);
        // Without a level, neighbours cannot be checked, so only the parent's locations are
        // returned.
        if (level == null) return neighbours;

        // Also propagate rotation to horizontally adjacent cog wheels
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos neighbourPos = worldPosition.relative(dir);
            BlockState neighbourState = level.getBlockState(neighbourPos);
            if (neighbourState.getBlock() instanceof ICogWheel) {
                neighbours.add(neighbourPos);
            }
        }
        return neighbours;
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        // Adds a blank line, the tier name and the tier's max speed; returning true shows the
        // tooltip even if the parent added nothing.
        super.addToGoggleTooltip(tooltip, isPlayerSneaking);

        Tier tier = getTier();
        tooltip.add(Component.literal(""));
        tooltip.add(Component.translatable("createlevel.tooltip.tier", tier.name())
            .withStyle(ChatFormatting.GREEN));
        tooltip.add(Component.translatable("createlevel.tooltip.max_speed", tier.maxSpeed)
            .withStyle(ChatFormatting.GRAY));

        return true;
    }

    /**
     * Input comes first, so slot 0 is the input slot and the later slots are output.
     */
    private class CombinedInvWrapper extends net.neoforged.neoforge.items.wrapper.CombinedInvWrapper {
        public CombinedInvWrapper() {
            super(inputInv, outputInv);
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            // Only the input slot accepts items, and only those with a recipe at this tier or
            // below.
            if (slot != 0)
                return false;
            return findRecipePublic(stack) != null;
        }

        @Override
        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            // Items that fail the check are handed back unchanged, so nothing is inserted.
            return isItemValid(slot, stack) ? super.insertItem(slot, stack, simulate) : stack;
        }

        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            // Input cannot be pulled out through the capability; output slots extract as normal.
            if (slot == 0)
                return ItemStack.EMPTY;
            return super.extractItem(slot, amount, simulate);
        }
    }
}
