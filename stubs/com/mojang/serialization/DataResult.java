// Stand-in for DataFixerUpper (Minecraft 1.21.1).
package com.mojang.serialization;

import java.util.function.*;

/**
 * An error here never keeps a partial result, unlike DataFixerUpper's.
 */
public record DataResult<R>(R result, Supplier<String> error) {
	public static <R> DataResult<R> success(R result) { return new DataResult<>(result, null); }
	public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
	public <R2> DataResult<R2> flatMap(Function<? super R, ? extends DataResult<R2>> function) {
		return error != null ? error(error) : function.apply(result);
	}
	public R getOrThrow() {
		if (error != null) throw new IllegalStateException(error.get());
		return result;
	}
}
