// Stand-in for Create 6.0 (1.21.1). Adds to an item's tooltip; each item's modifier is kept in REGISTRY.
package com.simibubi.create.foundation.item;

import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public interface TooltipModifier {
	com.simibubi.create.api.registry.SimpleRegistry<net.minecraft.world.item.Item, TooltipModifier> REGISTRY = new com.simibubi.create.api.registry.SimpleRegistry<>();
	void modify(ItemTooltipEvent context);
	default TooltipModifier andThen(TooltipModifier after) { return context -> { modify(context); after.modify(context); }; }
	static TooltipModifier mapNull(TooltipModifier modifier) { return modifier == null ? context -> {} : modifier; }
}
