// Stand-in for Minecraft 1.21.1.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public net.minecraft.world.level.Level level;
	public net.minecraft.world.entity.player.Player player;
	public Screen screen;
	public final Font font = new Font();
	public static Minecraft getInstance() { return INSTANCE; }
	/** Shows the screen in a window of 427 by 240 GUI pixels. */
	public void setScreen(Screen screen) {
		if (screen != null) screen.init(this, 427, 240);
		this.screen = screen;
	}
}
