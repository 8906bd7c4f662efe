// Stand-in for Minecraft 1.21.1: the data packs' resources; nothing here reads them.
package net.minecraft.server.packs.resources;

public interface ResourceManager {
	enum Empty implements ResourceManager { INSTANCE }
}
