// Stand-in for Minecraft 1.21.1.
package net.minecraft;

public enum ChatFormatting {
	/**
	 * Only three of Minecraft's formatting codes; the real enum has every colour and styles such
	 * as BOLD.
	 */
	GRAY(0xAAAAAA), RED(0xFF5555), GREEN(0x55FF55);
	private final int color;
	ChatFormatting(int color) { this.color = color; }
	public Integer getColor() { return color; }
}
