// Stand-in for Minecraft 1.21.1.
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	/**
	 * The registry access is dropped here; Minecraft's buffer keeps it for registryAccess().
	 */
	public RegistryFriendlyByteBuf(io.netty.buffer.ByteBuf source, net.minecraft.core.RegistryAccess registryAccess) { super(source); }
}
