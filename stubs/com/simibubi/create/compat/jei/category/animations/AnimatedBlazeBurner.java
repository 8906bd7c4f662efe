// Stand-in for Create 6.0 (1.21.1). The animation is kept where it is drawn.
package com.simibubi.create.compat.jei.category.animations;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock.HeatLevel;
import net.minecraft.client.gui.GuiGraphics;

public class AnimatedBlazeBurner {
	private HeatLevel heatLevel = HeatLevel.NONE;
	public AnimatedBlazeBurner withHeat(HeatLevel heatLevel) { this.heatLevel = heatLevel; return this; }
	public void draw(GuiGraphics graphics, int xOffset, int yOffset) {
		// Records a named entry; Create's version renders the animated burner.
		graphics.drawn.add(new GuiGraphics.Drawn("create:block/blaze_burner/" + heatLevel.name().toLowerCase(), xOffset, yOffset, 0, 0, 0, 0));
	}
}
