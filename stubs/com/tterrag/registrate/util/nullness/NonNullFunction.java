// Stand-in for Registrate (MC1.21.1).
package com.tterrag.registrate.util.nullness;

public interface NonNullFunction<T, R> {
	R apply(T t);
}
