// Stand-in for FancyModLoader (NeoForge 21.1).
package net.neoforged.fml;

import java.util.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.*;

public class ModContainer {
	private final String modId;
	private final IEventBus eventBus;
	private final List<ModConfig> configs = new ArrayList<>();
	/**
	 * Each new container joins ModLoader's list here; FancyModLoader's does not.
	 */
	public ModContainer(String modId, IEventBus eventBus) { this.modId = modId; this.eventBus = eventBus; ModLoader.MODS.add(this); }
	public IEventBus getEventBus() { return eventBus; }
	/** Filed as <modid>-<type>.toml. */
	public void registerConfig(ModConfig.Type type, IConfigSpec spec) { configs.add(new ModConfig(type, spec, modId + "-" + type.name().toLowerCase() + ".toml")); }
	public List<ModConfig> getConfigs() { return configs; }
}
