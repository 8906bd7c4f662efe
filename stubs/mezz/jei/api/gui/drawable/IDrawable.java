// Stand-in for JEI 19 (1.21.1).
package mezz.jei.api.gui.drawable;

public interface IDrawable {
	int getWidth();
	int getHeight();
	void draw(net.minecraft.client.gui.GuiGraphics guiGraphics, int xOffset, int yOffset);
}
