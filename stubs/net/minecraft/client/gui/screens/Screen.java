// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	protected Font font;
	public int width, height;
	protected Screen(Component title) { this.title = title; }
	public Component getTitle() { return title; }
	/**
	 * Only the font and size are set here; Minecraft's also keeps the client and clears old
	 * widgets before calling init().
	 */
	public final void init(Minecraft minecraft, int width, int height) { font = minecraft.font; this.width = width; this.height = height; init(); }
	protected void init() {}
	/** Draws the screen's own background first. */
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { renderBackground(graphics, mouseX, mouseY, partialTick); }
	/** The dimmed world, which is not kept. */
	public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
}
