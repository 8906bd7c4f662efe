// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.content.processing.recipe;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock.HeatLevel;

public enum HeatCondition {
	NONE(HeatLevel.NONE), HEATED(HeatLevel.KINDLED), SUPERHEATED(HeatLevel.SEETHING);
	private final HeatLevel burner;
	HeatCondition(HeatLevel burner) { this.burner = burner; }
	public HeatLevel visualizeAsBlazeBurner() { return burner; }
}
