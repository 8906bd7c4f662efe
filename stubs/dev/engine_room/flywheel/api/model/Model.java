// Stand-in for Flywheel 1.0.
package dev.engine_room.flywheel.api.model;

public interface Model {}
