// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.foundation.gui;

public enum AllGuiTextures {
	JEI_SLOT(0, 0, 18, 18), JEI_CHANCE_SLOT(20, 156, 18, 18), JEI_ARROW(19, 10, 42, 10), JEI_LONG_ARROW(19, 0, 71, 10), JEI_DOWN_ARROW(0, 21, 18, 14), JEI_SHADOW(0, 56, 52, 11);
	private final int startX, startY, width, height;
	AllGuiTextures(int startX, int startY, int width, int height) { this.startX = startX; this.startY = startY; this.width = width; this.height = height; }
	public void render(net.minecraft.client.gui.GuiGraphics graphics, int x, int y) {
		graphics.blit(net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("create", "textures/gui/jei/widgets.png"), x, y, startX, startY, width, height);
	}
}
