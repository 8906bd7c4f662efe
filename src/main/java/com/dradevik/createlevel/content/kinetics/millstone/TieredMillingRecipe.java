package com.dradevik.createlevel.content.kinetics.millstone;

import com.simibubi.create.content.kinetics.crusher.AbstractCrushingRecipe;
import com.simibubi.create.content.processing.recipe.ProcessingOutput;
import com.simibubi.create.content.processing.recipe.ProcessingRecipeParams;
import com.simibubi.create.foundation.recipe.IRecipeTypeInfo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.Level;

/**
 * A milling recipe of one tier: one input, up to four outputs that may each have a chance.
 */
public class TieredMillingRecipe extends AbstractCrushingRecipe {

    public TieredMillingRecipe(IRecipeTypeInfo typeInfo, ProcessingRecipeParams params) {
        super(typeInfo, params);
    }

    @Override
    public boolean matches(RecipeInput input, Level level) {
        // An empty input never matches. Only slot 0 is tested, and only against ingredient 0.
        if (input.isEmpty())
            return false;
        return ingredients.get(0).test(input.getItem(0));
    }

    @Override
    protected int getMaxOutputCount() {
        // Loading refuses a recipe with more outputs than this, and the JEI grid has room for
        // exactly four.
        return 4;
    }

    /**
     * Each item of each output is kept with that output's chance, so an output of three at 0.5
     * gives zero to three items; an output that keeps none gives no stack.
     */
    public List<ItemStack> rollResults(RandomSource random) {
        List<ItemStack> rolled = new ArrayList<>();
        for (ProcessingOutput output : getRollableResults()) {
            ItemStack stack = output.getStack();
            int count = 0;
            // Each item gets its own roll, so the kept count is between zero and the stack's
            // count.
            for (int i = 0; i < stack.getCount(); i++) {
                // nextFloat is in [0, 1), so chance 1.0 always keeps an item and 0 never does.
                if (random.nextFloat() < output.getChance())
                    count++;
            }
            if (count > 0)
                rolled.add(stack.copyWithCount(count));
        }
        return rolled;
    }
}
