// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.chat;

public interface Component {
	static MutableComponent literal(String text) { return new MutableComponent(text, null); }
	static MutableComponent translatable(String key, Object... args) { return new MutableComponent(key, args); }
	String getString();
	Style getStyle();
}
