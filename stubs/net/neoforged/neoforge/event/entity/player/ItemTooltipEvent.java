// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.entity.player;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class ItemTooltipEvent extends net.neoforged.bus.api.Event {
	private final List<Component> toolTip;
	/**
	 * Item and player are dropped here, unlike NeoForge.
	 */
	public ItemTooltipEvent(ItemStack itemStack, net.minecraft.world.entity.player.Player player, List<Component> list) { toolTip = list; }
	public List<Component> getToolTip() { return toolTip; }
}
