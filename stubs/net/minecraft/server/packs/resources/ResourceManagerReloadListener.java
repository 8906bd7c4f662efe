// Stand-in for Minecraft 1.21.1: what the server runs when it reloads its data packs.
package net.minecraft.server.packs.resources;

public interface ResourceManagerReloadListener {
	void onResourceManagerReload(ResourceManager resourceManager);
}
