// Stand-in for Minecraft 1.21.1: nothing is drawn; each call is kept, in order, for the caller to read.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	/** One drawing: a texture region, a text, an item or an animated model, where and how big. */
	public record Drawn(String what, int x, int y, int u, int v, int width, int height) {}
	public final List<Drawn> drawn = new ArrayList<>();
	/** A region of a texture; a texture of a namespace that ships assets must be among them. */
	public void blit(ResourceLocation texture, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {
		String assets = "assets/" + texture.getNamespace() + "/";
		if (getClass().getClassLoader().getResource(assets) != null && getClass().getClassLoader().getResource(assets + texture.getPath()) == null)
			throw new IllegalStateException("Missing texture " + texture);
		drawn.add(new Drawn(texture.toString(), x, y, uOffset, vOffset, uWidth, vHeight));
	}
	/**
	 * Returns x unchanged, unlike Minecraft, which returns the x after the drawn text.
	 */
	public int drawString(Font font, Component text, int x, int y, int color) { drawn.add(new Drawn(text.getString(), x, y, 0, 0, 0, 0)); return x; }
	public void renderItem(ItemStack stack, int x, int y) { drawn.add(new Drawn(BuiltInRegistries.ITEM.getKey(stack.getItem()).toString(), x, y, 0, 0, 16, 16)); }
}
