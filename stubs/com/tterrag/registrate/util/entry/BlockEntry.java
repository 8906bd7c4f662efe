// Stand-in for Registrate (MC1.21.1).
package com.tterrag.registrate.util.entry;

import net.minecraft.world.level.block.Block;

public class BlockEntry<T extends Block> extends RegistryEntry<Block, T> implements net.minecraft.world.level.ItemLike {
	public BlockEntry(net.minecraft.resources.ResourceLocation id) { super(net.minecraft.core.registries.BuiltInRegistries.BLOCK, id); }
	@Override public net.minecraft.world.item.Item asItem() { return get().asItem(); }
}
