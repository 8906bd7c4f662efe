// Stand-in for DataFixerUpper (Minecraft 1.21.1).
package com.mojang.serialization;

public abstract class MapCodec<A> {
	public abstract <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input);
	/**
	 * Decodes only; DataFixerUpper's codec also encodes.
	 */
	public Codec<A> codec() {
		return new Codec<>() {
			@Override public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return ops.getMap(input).flatMap(map -> decode(ops, map)); }
		};
	}
}
