// Stand-in for Registrate (MC1.21.1).
package com.tterrag.registrate.util.nullness;

public interface NonNullConsumer<T> {
	void accept(T t);
}
