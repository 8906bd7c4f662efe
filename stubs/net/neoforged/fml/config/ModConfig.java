// Stand-in for FancyModLoader (NeoForge 21.1).
package net.neoforged.fml.config;

public record ModConfig(ModConfig.Type type, IConfigSpec spec, String fileName) {
	public enum Type { COMMON }
}
