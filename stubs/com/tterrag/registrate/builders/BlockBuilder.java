// Stand-in for Registrate (MC1.21.1): builds a block; its blockstate and loot are data generation, which does not run here.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.providers.*;
import com.tterrag.registrate.providers.loot.RegistrateBlockLootTables;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.nullness.*;
import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlockBuilder<T extends Block, P> {
	private final CreateRegistrate owner;
	private final String name;
	private final BlockEntry<T> entry;
	private NonNullSupplier<? extends Block> initialProperties = () -> null;
	private NonNullFunction<BlockBehaviour.Properties, T> factory;
	private final List<NonNullConsumer<? super T>> callbacks = new ArrayList<>();
	public BlockBuilder(CreateRegistrate owner, String name, NonNullFunction<BlockBehaviour.Properties, T> factory) {
		this.owner = owner;
		this.name = name;
		this.factory = factory;
		entry = new BlockEntry<>(owner.id(name));
	}
	/** The block starts from a copy of the given block's properties. */
	public BlockBuilder<T, P> initialProperties(NonNullSupplier<? extends Block> block) { initialProperties = block; return this; }
	/**
	 * Each later call runs first, so where two set one property the first call wins; Registrate
	 * applies them in call order, so the last wins.
	 */
	public BlockBuilder<T, P> properties(NonNullUnaryOperator<BlockBehaviour.Properties> func) {
		NonNullFunction<BlockBehaviour.Properties, T> before = factory;
		factory = p -> before.apply(func.apply(p));
		return this;
	}
	public <R> R transform(NonNullFunction<BlockBuilder<T, P>, R> func) { return func.apply(this); }
	public BlockBuilder<T, P> blockstate(NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> cons) { return this; }
	public BlockBuilder<T, P> loot(NonNullBiConsumer<RegistrateBlockLootTables, T> cons) { return this; }
	/** Runs right after the block registers. */
	public BlockBuilder<T, P> onRegister(NonNullConsumer<? super T> callback) { callbacks.add(callback); return this; }
	public ItemBuilder<BlockItem, BlockBuilder<T, P>> item() { return item(BlockItem::new); }
	public <I extends Item> ItemBuilder<I, BlockBuilder<T, P>> item(NonNullBiFunction<? super T, Item.Properties, ? extends I> factory) {
		return new ItemBuilder<>(owner, this, name, p -> factory.apply(entry.get(), p));
	}
	public BlockBuilder<T, P> simpleItem() { return item().build(); }
	public BlockEntry<T> register() {
		owner.accept(Registries.BLOCK, name, () -> factory.apply(initialProperties.get() == null ? BlockBehaviour.Properties.of()
				: BlockBehaviour.Properties.ofFullCopy(initialProperties.get())), callbacks);
		return entry;
	}
}
