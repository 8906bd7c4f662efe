// Stand-in for Flywheel 1.0: where visuals put their instances; nothing is drawn here.
package dev.engine_room.flywheel.api.visualization;

public interface VisualizationContext {}
