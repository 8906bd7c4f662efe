// Stand-in for NeoForge 21.1: a config specification; this add-on's has no entries.
package net.neoforged.neoforge.common;

public class ModConfigSpec implements net.neoforged.fml.config.IConfigSpec {
	public static class Builder {
		public ModConfigSpec build() { return new ModConfigSpec(); }
	}
}
