// Stand-in for Registrate (MC1.21.1).
package com.tterrag.registrate.util.nullness;

public interface NonNullBiFunction<T, U, R> {
	R apply(T t, U u);
}
