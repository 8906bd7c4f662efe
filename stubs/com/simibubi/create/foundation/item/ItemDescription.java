// Stand-in for Create 6.0 (1.21.1). An item's description is its lang line "<description id>.tooltip.summary", where there is one.
package com.simibubi.create.foundation.item;

import net.minecraft.world.item.Item;

public class ItemDescription {
	public static class Modifier implements TooltipModifier {
		protected final Item item;
		/**
		 * Palette is ignored; Create colours with it.
		 */
		public Modifier(Item item, net.createmod.catnip.lang.FontHelper.Palette palette) { this.item = item; }
		@Override public void modify(net.neoforged.neoforge.event.entity.player.ItemTooltipEvent context) {
			String key = item.getDescriptionId() + ".tooltip.summary";
			if (net.minecraft.locale.Language.getInstance().has(key)) context.getToolTip().add(net.minecraft.network.chat.Component.translatable(key));
		}
	}
}
