// Stand-in for Create 6.0 (1.21.1). A kinetic block's stress lines: a blank line, then "Stress Impact: Nx RPM" and "Stress
// Capacity: Nx RPM" for the values BlockStressValues holds above zero.
package com.simibubi.create.foundation.item;

import com.simibubi.create.api.stress.BlockStressValues;
import java.text.DecimalFormat;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public class KineticStats implements TooltipModifier {
	protected final Block block;
	public KineticStats(Block block) { this.block = block; }
	public static KineticStats create(Item item) {
		return item instanceof BlockItem blockItem && blockItem.getBlock() instanceof com.simibubi.create.content.kinetics.base.IRotate ? new KineticStats(blockItem.getBlock()) : null;
	}
	@Override public void modify(net.neoforged.neoforge.event.entity.player.ItemTooltipEvent context) {
		double impact = BlockStressValues.getImpact(block), capacity = BlockStressValues.getCapacity(block);
		DecimalFormat number = new DecimalFormat("0.##");
		if (impact > 0 || capacity > 0) context.getToolTip().add(Component.literal(""));
		if (impact > 0) context.getToolTip().add(Component.literal("Stress Impact: " + number.format(impact) + "x RPM"));
		if (capacity > 0) context.getToolTip().add(Component.literal("Stress Capacity: " + number.format(capacity) + "x RPM"));
	}
}
