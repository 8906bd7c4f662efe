// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.chat;

import java.util.Arrays;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text;
	private final Object[] args;
	private Style style = new Style(null);
	/** A literal text when args is null, else a lang key with its %s arguments. */
	MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }
	public MutableComponent withStyle(ChatFormatting format) { style = new Style(TextColor.fromLegacyFormat(format)); return this; }
	@Override public Style getStyle() { return style; }
	@Override public String getString() {
		if (args == null) return text;
		// A bad pattern throws here; Minecraft shows the raw key.
		return String.format(Language.getInstance().getOrDefault(text), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
	}
}
