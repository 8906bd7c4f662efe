package com.dradevik.createlevel;

import host.GameHost;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The loaded game with the test datapack, and blocks placed apart so that tests sharing a level
 * do not meet.
 */
public final class TestWorld {
    /**
     * Shared by every test in the JVM and never reset, so positions never repeat.
     */
    private static int placed;

    public static GameHost host() throws Exception {
        GameHost host = GameHost.start();
        host.loadDatapack(Path.of("src/test/resources/datapack"));
        return host;
    }

    @SuppressWarnings("unchecked")
    public static <T extends BlockEntity> T place(Level level, BlockState state) {
        // x runs 4, 8, 12 and so on, leaving three empty blocks between placements. All share y 64
        // and z 0.
        BlockPos pos = new BlockPos(++placed * 4, 64, 0);
        // Flag 3 updates neighbours and sends the change to clients.
        level.setBlock(pos, state, 3);
        // The caller picks T; a mismatch throws at the caller's assignment. A state without a
        // block entity gives null.
        return (T) level.getBlockEntity(pos);
    }

    /** The items dropped at the block's position. */
    public static List<ItemStack> drops(Level level, BlockPos pos) {
        // Only x and y are compared, truncated toward zero. This works for the positive x values
        // place() uses; z is ignored.
        return level.entities.stream().filter(e -> e instanceof ItemEntity && (int) e.getX() == pos.getX() && (int) e.getY() == pos.getY())
                .map(e -> ((ItemEntity) e).getItem()).toList();
    }
}
