// Stand-in for Minecraft 1.21.1: saved values by name; a missing one reads as 0, "" or empty.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new HashMap<>();
	/**
	 * Returns the tag just stored; Minecraft's put returns the tag it replaced, or null.
	 */
	public Tag put(String key, Tag value) { values.put(key, value); return value; }
	public void putInt(String key, int value) { values.put(key, value); }
	public void putString(String key, String value) { values.put(key, value); }
	public boolean contains(String key) { return values.containsKey(key); }
	public int getInt(String key) { return values.get(key) instanceof Integer value ? value : 0; }
	public String getString(String key) { return values.get(key) instanceof String value ? value : ""; }
	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
}
