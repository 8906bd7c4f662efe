// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
	private DirectionProperty(Direction... values) { super(java.util.List.of(values)); }
	/**
	 * Drops the name, which Minecraft's property keeps.
	 */
	public static DirectionProperty create(String name, Direction... values) { return new DirectionProperty(values); }
}
