// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.chat;

public record TextColor(int value) {
	public static TextColor fromLegacyFormat(net.minecraft.ChatFormatting format) { return new TextColor(format.getColor()); }
}
