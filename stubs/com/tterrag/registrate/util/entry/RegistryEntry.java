// Stand-in for Registrate (MC1.21.1).
package com.tterrag.registrate.util.entry;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class RegistryEntry<R, T extends R> implements com.tterrag.registrate.util.nullness.NonNullSupplier<T> {
	private final Registry<R> registry;
	private final ResourceLocation id;
	public RegistryEntry(Registry<R> registry, ResourceLocation id) { this.registry = registry; this.id = id; }
	public ResourceLocation getId() { return id; }
	@SuppressWarnings("unchecked")
	@Override public T get() { return (T) java.util.Objects.requireNonNull(registry.get(id), () -> "Registry entry not present: " + id); }
}
