// Stand-in for Minecraft 1.21.1: blocks and block entities by position; added entities are kept in a list. A client level sees
// the server level's blocks and recipes. Particles and sounds are not shown here.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;

public class Level implements LevelReader {
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	public final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks;
	private final Map<BlockPos, BlockEntity> blockEntities;
	private final RecipeManager recipeManager;
	public Level(RecipeManager recipeManager) { this(false, new HashMap<>(), new HashMap<>(), recipeManager); }
	public Level(Level server) { this(true, server.blocks, server.blockEntities, server.recipeManager); }
	private Level(boolean isClientSide, Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities, RecipeManager recipeManager) {
		this.isClientSide = isClientSide;
		this.blocks = blocks;
		this.blockEntities = blockEntities;
		this.recipeManager = recipeManager;
	}
	public RandomSource getRandom() { return random; }
	public RecipeManager getRecipeManager() { return recipeManager; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	/** Places the state; a block with an entity gets a new one, made through the block. */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		removeBlockEntity(pos);
		blocks.put(pos, state);
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
			blockEntity.setLevel(this);
			blockEntities.put(pos, blockEntity);
		}
		return true;
	}
	/** Removes the block and its entity; with drop, the block's item drops where it stood. */
	public boolean destroyBlock(BlockPos pos, boolean drop) {
		BlockState state = blocks.remove(pos);
		removeBlockEntity(pos);
		// Drops the block's own item, also on a client level, unlike Minecraft, whose drops come
		// from the loot table and only on the server.
		if (state != null && drop) addFreshEntity(new ItemEntity(this, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, new ItemStack(state.getBlock())));
		return state != null;
	}
	private void removeBlockEntity(BlockPos pos) {
		BlockEntity old = blockEntities.remove(pos);
		if (old != null) old.setRemoved();
	}
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {}
	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {}
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		return capability.getCapability(this, pos, getBlockState(pos), getBlockEntity(pos), context);
	}
}
