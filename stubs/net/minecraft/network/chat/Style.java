// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.chat;

public record Style(TextColor color) {
	public TextColor getColor() { return color; }
}
