// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import java.util.*;

/**
 * Nulls are accepted and withSize lists can grow here; Minecraft's NonNullList rejects null and
 * its withSize list has a fixed size.
 */
public class NonNullList<E> extends ArrayList<E> {
	private NonNullList(Collection<E> elements) { super(elements); }
	public static <E> NonNullList<E> create() { return new NonNullList<>(List.of()); }
	public static <E> NonNullList<E> withSize(int size, E defaultValue) { return new NonNullList<>(Collections.nCopies(size, defaultValue)); }
}
