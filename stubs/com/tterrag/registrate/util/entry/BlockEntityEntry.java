// Stand-in for Registrate (MC1.21.1).
package com.tterrag.registrate.util.entry;

import net.minecraft.world.level.block.entity.*;

public class BlockEntityEntry<T extends BlockEntity> extends RegistryEntry<BlockEntityType<?>, BlockEntityType<T>> {
	public BlockEntityEntry(net.minecraft.resources.ResourceLocation id) { super(net.minecraft.core.registries.BuiltInRegistries.BLOCK_ENTITY_TYPE, id); }
}
