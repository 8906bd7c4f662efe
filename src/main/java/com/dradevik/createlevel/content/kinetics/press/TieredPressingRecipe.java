/*
 * Keeps Create's pressing behaviour for matching and results, but reports the tier's recipe type
 * and serializer. That way the recipe manager files each loaded recipe under its own tier instead
 * of Create's pressing type.
 */
package com.dradevik.createlevel.content.kinetics.press;

import com.simibubi.create.content.kinetics.press.PressingRecipe;
import com.simibubi.create.content.processing.recipe.ProcessingRecipeParams;
import com.simibubi.create.foundation.recipe.IRecipeTypeInfo;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

/**
 * A pressing recipe filed under its tier's type and serializer instead of Create's own.
 */
public class TieredPressingRecipe extends PressingRecipe {

    /**
     * Source of both the type and the serializer, read anew on every call rather than copied at
     * construction.
     */
    private final IRecipeTypeInfo tierInfo;

    public TieredPressingRecipe(IRecipeTypeInfo tierInfo, ProcessingRecipeParams params) {
        super(params);
        this.tierInfo = tierInfo;
    }

    @Override
    public RecipeType<?> getType() {
        return tierInfo.getType();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return tierInfo.getSerializer();
    }
}
