// Stand-in for Registrate (MC1.21.1): builds a block entity type for its valid blocks; renderers are kept and never run.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.nullness.*;
import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityBuilder<T extends BlockEntity, P> {
	private final CreateRegistrate owner;
	private final String name;
	private final BlockEntityFactory<T> factory;
	private final List<NonNullSupplier<? extends Block>> validBlocks = new ArrayList<>();
	protected final List<NonNullConsumer<? super BlockEntityType<T>>> callbacks = new ArrayList<>();
	protected NonNullSupplier<NonNullFunction<BlockEntityRendererProvider.Context, BlockEntityRenderer<? super T>>> renderer;
	public BlockEntityBuilder(CreateRegistrate owner, String name, BlockEntityFactory<T> factory) { this.owner = owner; this.name = name; this.factory = factory; }
	@SafeVarargs
	public final BlockEntityBuilder<T, P> validBlocks(NonNullSupplier<? extends Block>... blocks) { validBlocks.addAll(List.of(blocks)); return this; }
	public BlockEntityBuilder<T, P> renderer(NonNullSupplier<NonNullFunction<BlockEntityRendererProvider.Context, BlockEntityRenderer<? super T>>> renderer) { this.renderer = renderer; return this; }
	@SuppressWarnings("unchecked")
	public BlockEntityEntry<T> register() {
		owner.accept(Registries.BLOCK_ENTITY_TYPE, name, () -> {
			BlockEntityType<T>[] type = new BlockEntityType[1];
			type[0] = new BlockEntityType<>((pos, state) -> factory.create(type[0], pos, state), validBlocks.stream().map(Supplier::get).collect(Collectors.toSet()));
			return type[0];
		}, callbacks);
		return new BlockEntityEntry<>(owner.id(name));
	}
	public interface BlockEntityFactory<T extends BlockEntity> {
		T create(BlockEntityType<T> type, BlockPos pos, BlockState state);
	}
}
