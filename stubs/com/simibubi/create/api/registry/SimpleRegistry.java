// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.api.registry;

public class SimpleRegistry<K, V> {
	private final java.util.Map<K, V> values = new java.util.HashMap<>();
	public void register(K key, V value) { if (values.putIfAbsent(key, value) != null) throw new IllegalArgumentException("Duplicate value for " + key); }
	public V get(K key) { return values.get(key); }
}
