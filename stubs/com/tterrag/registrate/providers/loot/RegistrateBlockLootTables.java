// Stand-in for Registrate (MC1.21.1): writes block loot tables; data generation does not run here.
package com.tterrag.registrate.providers.loot;

public interface RegistrateBlockLootTables {
	void dropOther(net.minecraft.world.level.block.Block block, net.minecraft.world.level.ItemLike drop);
}
