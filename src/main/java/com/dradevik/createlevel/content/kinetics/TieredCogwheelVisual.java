package com.dradevik.createlevel.content.kinetics;

import com.simibubi.create.AllPartialModels;
import com.simibubi.create.content.kinetics.base.SingleAxisRotatingVisual;
import com.simibubi.create.content.kinetics.simpleRelays.ICogWheel;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.model.Models;

/**
 * Spins a tiered cogwheel: the small cogwheel model, or the shaftless large one for a large
 * cogwheel.
 */
public class TieredCogwheelVisual extends SingleAxisRotatingVisual<TieredCogWheelBlockEntity> {
    /**
     * The model is picked once, when the visual is built, from the block state of that moment.
     */
    public TieredCogwheelVisual(VisualizationContext context, TieredCogWheelBlockEntity blockEntity, float partialTick) {
        super(context, blockEntity, partialTick, Models.partial(ICogWheel.isLargeCog(blockEntity.getBlockState())
                ? AllPartialModels.SHAFTLESS_LARGE_COGWHEEL
                : AllPartialModels.COGWHEEL));
    }
}
