// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements net.minecraft.world.level.ItemLike {
	private final BlockState defaultState = new BlockState(this);
	public Block(BlockBehaviour.Properties properties) { super(properties); }
	/** A codec that makes the block from default properties, whatever the map holds. */
	public static <B extends Block> MapCodec<B> simpleCodec(Function<BlockBehaviour.Properties, B> factory) {
		return new MapCodec<>() {
			@Override public <T> DataResult<B> decode(DynamicOps<T> ops, MapLike<T> input) { return DataResult.success(factory.apply(Properties.of())); }
		};
	}
	@Override protected MapCodec<? extends Block> codec() { return simpleCodec(Block::new); }
	public final BlockState defaultBlockState() { return defaultState; }
	@Override public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
		return "block." + id.getNamespace() + "." + id.getPath();
	}
	public static void popResource(Level level, BlockPos pos, ItemStack stack) {
		// Drops at the exact centre with no game rule check; Minecraft adds a random offset and
		// checks the block-drops rule.
		if (!level.isClientSide && !stack.isEmpty()) level.addFreshEntity(new ItemEntity(level, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, stack));
	}
}
