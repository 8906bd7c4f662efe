// Stand-in for FancyModLoader (NeoForge 21.1).
package net.neoforged.fml;

import java.util.*;

public class ModLoader {
	static final List<ModContainer> MODS = new ArrayList<>();
	public static <T extends net.neoforged.bus.api.Event & net.neoforged.fml.event.IModBusEvent> void postEvent(T event) { MODS.forEach(mod -> mod.getEventBus().post(event)); }
}
