package com.dradevik.createlevel.content.kinetics.engine;

import com.dradevik.createlevel.AllBlockEntityTypes;
import com.dradevik.createlevel.content.Tier;
import com.simibubi.create.content.kinetics.base.DirectionalKineticBlock;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Fuel engine carrying a Tier, read by its block entity; its shaft leaves on the facing side.
 */
public class TieredEngineBlock extends DirectionalKineticBlock implements IBE<TieredEngineBlockEntity> {

    /**
     * The tier is fixed when the block is built. The block entity reads it from here.
     */
    public final Tier tier;

    public TieredEngineBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties);
        this.tier = tier;
    }

    @Override
    public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) {
        // Only the facing side connects, although the engine turns on that side's whole axis. A
        // shaft behind the engine does not link.
        return face == state.getValue(FACING);
    }

    @Override
    public Direction.Axis getRotationAxis(BlockState state) {
        return state.getValue(FACING).getAxis();
    }

    /**
     * An empty hand, or an item with no use of its own on the block, opens the fuel screen; only the
     * server opens it, the client follows.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // If the block entity at pos is missing or of another kind, nothing opens, but the use
        // still counts as handled.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof TieredEngineBlockEntity engine) {
            engine.openGUI(player);
        }
        // Both sides report success, so the hand's item takes no further action. The client swings
        // the arm.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    public Class<TieredEngineBlockEntity> getBlockEntityClass() {
        return TieredEngineBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends TieredEngineBlockEntity> getBlockEntityType() {
        // One block entity type serves every tier; the tier comes from the block.
        return AllBlockEntityTypes.TIERED_ENGINE.get();
    }
}
