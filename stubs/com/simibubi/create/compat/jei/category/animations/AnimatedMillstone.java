// Stand-in for Create 6.0 (1.21.1). The animation is kept where it is drawn.
package com.simibubi.create.compat.jei.category.animations;

import net.minecraft.client.gui.GuiGraphics;

public class AnimatedMillstone {
	public void draw(GuiGraphics graphics, int xOffset, int yOffset) { graphics.drawn.add(new GuiGraphics.Drawn("create:block/millstone", xOffset, yOffset, 0, 0, 0, 0)); }
}
