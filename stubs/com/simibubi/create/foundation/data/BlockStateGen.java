// Stand-in for Create 6.0 (1.21.1). Blockstates are data generation, which does not run here.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.providers.*;
import net.minecraft.world.level.block.Block;

public class BlockStateGen {
	public static <T extends Block> com.tterrag.registrate.util.nullness.NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> axisBlockProvider(boolean customItem) {
		return (c, p) -> {};
	}
}
