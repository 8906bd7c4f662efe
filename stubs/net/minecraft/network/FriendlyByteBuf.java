// Stand-in for Minecraft 1.21.1.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
	private final ByteBuf source;
	public FriendlyByteBuf(ByteBuf source) { this.source = source; }
	public FriendlyByteBuf writeVarInt(int value) {
		for (; (value & -128) != 0; value >>>= 7) source.writeByte(value & 127 | 128);
		source.writeByte(value);
		return this;
	}
	public int readVarInt() {
		int value = 0;
		// No five-byte cap here; Minecraft throws on a longer VarInt.
		for (int shift = 0; ; shift += 7) {
			byte b = source.readByte();
			value |= (b & 127) << shift;
			if ((b & 128) == 0) return value;
		}
	}
	public FriendlyByteBuf writeResourceLocation(ResourceLocation id) {
		byte[] bytes = id.toString().getBytes(StandardCharsets.UTF_8);
		writeVarInt(bytes.length).source.writeBytes(bytes);
		return this;
	}
	public ResourceLocation readResourceLocation() { return ResourceLocation.parse(source.readCharSequence(readVarInt(), StandardCharsets.UTF_8).toString()); }
	public FriendlyByteBuf writeFloat(float value) { source.writeFloat(value); return this; }
	public float readFloat() { return source.readFloat(); }
	/**
	 * Writes 12 bytes as three ints; Minecraft packs the position into one 8-byte long.
	 */
	public FriendlyByteBuf writeBlockPos(BlockPos pos) { source.writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z()); return this; }
	public BlockPos readBlockPos() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); }
}
