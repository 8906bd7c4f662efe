// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.content.processing.burner;

public class BlazeBurnerBlock {
	/**
	 * Only some of Create's heat levels.
	 */
	public enum HeatLevel { NONE, KINDLED, SEETHING }
}
