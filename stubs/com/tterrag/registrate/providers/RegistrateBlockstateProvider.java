// Stand-in for Registrate (MC1.21.1): writes blockstate files; data generation does not run here.
package com.tterrag.registrate.providers;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.*;

public interface RegistrateBlockstateProvider {
	BlockModelProvider models();
	void simpleBlock(Block block, ModelFile model);
	void horizontalBlock(Block block, ModelFile model);
	void directionalBlock(Block block, ModelFile model);
}
