// Stand-in for Registrate (MC1.21.1): the entry a data generator works on; data generation does not run here.
package com.tterrag.registrate.providers;

public interface DataGenContext<R, E extends R> extends com.tterrag.registrate.util.nullness.NonNullSupplier<E> {}
