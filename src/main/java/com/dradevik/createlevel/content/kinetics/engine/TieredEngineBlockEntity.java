/*
 * Burns furnace fuel from a one-slot item handler to drive a Create generating kinetic block. On
 * the server, each tick counts down the remaining burn time and takes the next fuel item when it
 * runs out. It calls updateGeneratedRotation when burning starts or stops, and getGeneratedSpeed
 * reports the tier's max speed only while isBurning is set. On the client the same flag drives
 * flame and smoke particles and a crackle sound. The burn counters are saved to NBT and shared
 * with the menu through engineData, and the fuel slot is offered to neighbouring blocks as an item
 * handler capability.
 */
package com.dradevik.createlevel.content.kinetics.engine;

import com.dradevik.createlevel.AllBlockEntityTypes;
import com.dradevik.createlevel.content.Tier;
import com.simibubi.create.content.kinetics.base.GeneratingKineticBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

public class TieredEngineBlockEntity extends GeneratingKineticBlockEntity implements MenuProvider {

    /**
     * The fuel slot; onContentsChanged marks the block entity dirty so that inserts and extracts
     * made through the handler get saved.
     */
    private final ItemStackHandler fuelHandler = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
        }
    };

    /**
     * Ticks left on the current fuel item, lowered by one per burning server tick; it is the value
     * the burning flag is derived from, both here and in read.
     */
    private int burnTimeRemaining = 0;
    /**
     * Burn length of the current fuel item, the denominator of the screen's flame fraction; it is
     * not reset when burning stops.
     */
    private int totalBurnTime = 0;
    /**
     * Not written to NBT; read rebuilds it from burnTimeRemaining, so clients learn it through
     * sendData.
     */
    private boolean isBurning = false;
    /**
     * Client-side countdown between crackle sounds.
     */
    private int soundCooldown = 0;

    public TieredEngineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Falls back to T1 if the block state belongs to some other block.
     */
    public Tier getTier() {
        if (getBlockState().getBlock() instanceof TieredEngineBlock engine) {
            return engine.tier;
        }
        return Tier.T1;
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        super.addBehaviours(behaviours);
    }

    @Override
    public void tick() {
        super.tick();

        if (level == null) return;

        if (!level.isClientSide) {
            // Snapshot taken so that a change of the burning state across this tick can be
            // detected at the end.
            boolean wasBurning = isBurning;
            // Re-derived from the counter first, so a value set through engineData or read lines
            // up with burnTimeRemaining before counting.
            isBurning = burnTimeRemaining > 0;

            if (isBurning) {
                burnTimeRemaining--;
                // Synced on every burning tick so the client's read keeps isBurning, and with it
                // the particles and sound, up to date.
                sendData();
                // Clearing the flag on the last tick lets the refuel branch below run in the same
                // tick, so a queued fuel item follows with no idle tick.
                if (burnTimeRemaining <= 0) {
                    isBurning = false;
                }
            }
            if (!isBurning) {
                ItemStack fuel = fuelHandler.getStackInSlot(0);
                if (!fuel.isEmpty()) {
                    // Furnace burn time; an item that gives 0 is not burnt and simply stays in the
                    // slot.
                    int burnTime = fuel.getBurnTime(RecipeType.SMELTING);
                    if (burnTime > 0) {
                        // The remainder is read before shrinking, because once the stack shrinks
                        // to zero it is empty; a bucket of lava, for example, leaves an empty
                        // bucket.
                        ItemStack remainder = fuel.hasCraftingRemainingItem()
                            ? fuel.getCraftingRemainingItem()
                            : ItemStack.EMPTY;

                        fuel.shrink(1);
                        // Shrinking bypasses the handler, so the count is marked for saving here,
                        // also when this item follows one that burnt out this tick.
                        setChanged();

                        // If the last item was used, the remainder takes the slot; otherwise the
                        // slot is still occupied and the remainder is dropped at the block's
                        // position.
                        if (!remainder.isEmpty()) {
                            if (fuel.isEmpty()) {
                                fuelHandler.setStackInSlot(0, remainder);
                            } else {
                                Containers.dropItemStack(level, worldPosition.getX(), worldPosition.getY(), worldPosition.getZ(), remainder);
                            }
                        }

                        // The engine burns at half the furnace time, so fuel worth 1600 ticks in a
                        // furnace lasts 800 ticks here.
                        burnTimeRemaining = burnTime / 2;
                        totalBurnTime = burnTime / 2;
                        isBurning = true;
                        // Start of burning: getGeneratedSpeed now returns the tier speed, and this
                        // pushes it to the kinetic network.
                        updateGeneratedRotation();
                    }
                }
            }

            if (wasBurning != isBurning) {
                setChanged();
                // Speed depends on isBurning, so the network must be told when burning stops
                // or the engine keeps reporting its old speed. Fuel taken above in the tick that
                // burnt out leaves isBurning set, so the speed carries on without a stop.
                if (!isBurning)
                    updateGeneratedRotation();
            }
        } else {
            // isBurning on the client comes from read, fed by sendData on the server.
            if (isBurning) {
                spawnParticles();
                if (soundCooldown <= 0) {
                    level.playLocalSound(
                        worldPosition.getX() + 0.5,
                        worldPosition.getY() + 0.5,
                        worldPosition.getZ() + 0.5,
                        SoundEvents.FURNACE_FIRE_CRACKLE,
                        SoundSource.BLOCKS,
                        0.5f + level.random.nextFloat() * 0.3f,
                        0.8f + level.random.nextFloat() * 0.4f,
                        false
                    );
                    // Because the decrement below also runs this tick, the counter reaches 0 again
                    // after 20 ticks, so a sound plays once a second at volume 0.5 to 0.8 and
                    // pitch 0.8 to 1.2.
                    soundCooldown = 20;
                }
                soundCooldown--;
            }
        }
    }

    private void spawnParticles() {
        // Particles only make sense client-side, so server calls do nothing.
        if (level == null || !level.isClientSide) return;

        RandomSource rand = level.getRandom();
        Direction facing = getBlockState().getValue(TieredEngineBlock.FACING);

        // The base point sits 0.6 blocks from the centre along FACING, just outside the facing
        // side.
        double x = worldPosition.getX() + 0.5 + facing.getStepX() * 0.6;
        double y = worldPosition.getY() + 0.5 + facing.getStepY() * 0.6;
        double z = worldPosition.getZ() + 0.5 + facing.getStepZ() * 0.6;

        // Each client tick has a 30% chance of a rising flame at the base point and, separately, a
        // 15% chance of smoke half a block higher.
        if (rand.nextFloat() < 0.3) {
            level.addParticle(
                ParticleTypes.FLAME,
                x + rand.nextGaussian() * 0.1,
                y,
                z + rand.nextGaussian() * 0.1,
                0, 0.02, 0
            );
        }

        if (rand.nextFloat() < 0.15) {
            level.addParticle(
                ParticleTypes.SMOKE,
                x + rand.nextGaussian() * 0.1,
                y + 0.5,
                z + rand.nextGaussian() * 0.1,
                0, 0.04, 0
            );
        }
    }

    @Override
    public float getGeneratedSpeed() {
        // Zero while not burning, so an engine without fuel adds no rotation.
        if (!isBurning) return 0;

        Tier tier = getTier();
        Direction facing = getBlockState().getValue(TieredEngineBlock.FACING);

        // convertToDirection turns the tier's max speed into a signed speed for the facing
        // direction.
        return convertToDirection(tier.maxSpeed, facing);
    }

    @Override
    public float calculateAddedStressCapacity() {
        Tier tier = getTier();
        // Stress capacity per tier; the switch has no default, so it covers every Tier constant.
        float targetStress = switch (tier) {
            case T1 -> 32.0F;
            case T2 -> 64.0F;
            case T3 -> 512.0F;
            case T4 -> 2048.0F;
            case T5 -> 19200.0F;
            case T6 -> 81920.0F;
        };

        // For example, T3 with a maxSpeed of 32 gives 512 / 32 = 16 per rpm.
        return targetStress / tier.maxSpeed;
    }

    @Override
    public Component getDisplayName() {
        // Translation key from the lower-cased tier name, for example T3 gives
        // block.createlevel.engine_t3.
        return Component.translatable("block.createlevel.engine_" + getTier().name().toLowerCase());
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int windowId, Inventory inventory, Player player) {
        // The menu gets this block entity and the live engineData, whose values the menu can then
        // sync.
        return new TieredEngineMenu(windowId, inventory, this, engineData);
    }

    public void openGUI(Player player) {
        // The block position is written as extra open data alongside the menu request.
        player.openMenu(this, buf -> buf.writeBlockPos(worldPosition));
    }

    /**
     * Index 0 is ticks remaining, 1 is total burn ticks and 2 is the burning flag as 1 or 0; set
     * is the path by which menu syncing writes values back, and unknown indices read as 0 and are
     * ignored on set.
     */
    public final ContainerData engineData = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> burnTimeRemaining;
                case 1 -> totalBurnTime;
                case 2 -> isBurning ? 1 : 0;
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            switch (index) {
                case 0 -> burnTimeRemaining = value;
                case 1 -> totalBurnTime = value;
                case 2 -> isBurning = value != 0;
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    };

    public ItemStackHandler getFuelHandler() {
        return fuelHandler;
    }

    public int getBurnTimeRemaining() {
        return burnTimeRemaining;
    }

    public int getTotalBurnTime() {
        return totalBurnTime;
    }

    @Override
    public void write(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(compound, registries, clientPacket);
        // The burning flag is not stored; read derives it from burnTime.
        compound.put("fuel", fuelHandler.serializeNBT(registries));
        compound.putInt("burnTime", burnTimeRemaining);
        compound.putInt("totalBurn", totalBurnTime);
    }

    @Override
    public void read(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(compound, registries, clientPacket);
        fuelHandler.deserializeNBT(registries, compound.getCompound("fuel"));
        burnTimeRemaining = compound.getInt("burnTime");
        totalBurnTime = compound.getInt("totalBurn");
        // A loaded engine with ticks left resumes burning straight away.
        isBurning = burnTimeRemaining > 0;
        // Only the server refreshes network speed on load; clients only take the flag for effects.
        if (level != null && !level.isClientSide) {
            updateGeneratedRotation();
        }
    }

    /**
     * Exposes the fuel slot on every side, since the context argument is ignored, so item pipes
     * and hoppers can insert and extract fuel.
     */
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(
            Capabilities.ItemHandler.BLOCK,
            AllBlockEntityTypes.TIERED_ENGINE.get(),
            (blockEntity, context) -> blockEntity.fuelHandler
        );
    }
}
