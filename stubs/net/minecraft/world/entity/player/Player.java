// Stand-in for Minecraft 1.21.1: a player; opening a menu also does what the client does with the packet.
package net.minecraft.world.entity.player;

import io.netty.buffer.Unpooled;
import java.util.OptionalInt;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.Level;

public class Player extends net.minecraft.world.entity.Entity {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;
	private int containerCounter;
	public Player(Level level) { super(level); }
	public Inventory getInventory() { return inventory; }
	/** Within reach, 4.5 blocks plus the given distance, of the block's centre. */
	public boolean canInteractWithBlock(BlockPos pos, double distance) {
		double dx = pos.x() + 0.5 - getX(), dy = pos.y() + 0.5 - getY(), dz = pos.z() + 0.5 - getZ();
		// Measures from the feet to the block's centre, unlike Minecraft, which measures from the
		// eyes to the nearest point of the block.
		return dx * dx + dy * dy + dz * dz < (4.5 + distance) * (4.5 + distance);
	}
	/** Opens the server menu, then rebuilds it from the extra data for Minecraft's player and shows its screen. */
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		int id = containerCounter = containerCounter % 100 + 1;
		containerMenu = provider.createMenu(id, inventory, this);
		RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf(Unpooled.buffer(), null);
		extraDataWriter.accept(data);
		openOnClient(containerMenu.getType(), id, provider.getDisplayName(), data);
		containerMenu.broadcastChanges();
		return OptionalInt.of(id);
	}
	private static <T extends AbstractContainerMenu> void openOnClient(MenuType<T> type, int id, Component title, RegistryFriendlyByteBuf data) {
		Minecraft minecraft = Minecraft.getInstance();
		MenuScreens.getScreenFactory(type, minecraft, id, title).ifPresent(factory -> {
			T menu = type.create(id, minecraft.player.inventory, data);
			minecraft.player.containerMenu = menu;
			minecraft.setScreen(factory.create(menu, minecraft.player.inventory, title));
		});
	}
}
