// Stand-in for Create 6.0 (1.21.1). Stress impact and capacity per RPM, by block.
package com.simibubi.create.api.stress;

import com.simibubi.create.api.registry.SimpleRegistry;
import java.util.function.DoubleSupplier;
import net.minecraft.world.level.block.Block;

public class BlockStressValues {
	public static final SimpleRegistry<Block, DoubleSupplier> IMPACTS = new SimpleRegistry<>(), CAPACITIES = new SimpleRegistry<>();
	public static double getImpact(Block block) { return IMPACTS.get(block) == null ? 0 : IMPACTS.get(block).getAsDouble(); }
	public static double getCapacity(Block block) { return CAPACITIES.get(block) == null ? 0 : CAPACITIES.get(block).getAsDouble(); }
}
