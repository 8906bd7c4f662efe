// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
	private final List<T> values;
	protected Property(List<T> values) { this.values = values; }
	public List<T> getPossibleValues() { return values; }
}
