package com.dradevik.createlevel.content.kinetics.press;

import com.simibubi.create.content.processing.basin.BasinRecipe;
import com.simibubi.create.content.processing.recipe.ProcessingRecipeParams;
import com.simibubi.create.foundation.recipe.IRecipeTypeInfo;

/**
 * A basin compacting recipe of one tier; the tier comes from the type info it is built with.
 */
public class TieredCompactingRecipe extends BasinRecipe {
    /**
     * The type info passed here decides the recipe's type and serializer, and with them its tier.
     */
    public TieredCompactingRecipe(IRecipeTypeInfo typeInfo, ProcessingRecipeParams params) {
        super(typeInfo, params);
    }
}
