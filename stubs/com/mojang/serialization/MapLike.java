// Stand-in for DataFixerUpper (Minecraft 1.21.1).
package com.mojang.serialization;

public interface MapLike<T> {
	T get(String key);
}
