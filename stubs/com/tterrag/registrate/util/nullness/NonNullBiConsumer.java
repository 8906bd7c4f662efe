// Stand-in for Registrate (MC1.21.1).
package com.tterrag.registrate.util.nullness;

public interface NonNullBiConsumer<T, U> {
	void accept(T t, U u);
}
