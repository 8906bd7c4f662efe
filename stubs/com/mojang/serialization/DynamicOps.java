// Stand-in for DataFixerUpper (Minecraft 1.21.1).
package com.mojang.serialization;

public interface DynamicOps<T> {
	DataResult<MapLike<T>> getMap(T input);
	/** The same value in another form. */
	<U> U convertTo(DynamicOps<U> outOps, T input);
}
