// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.content.processing.recipe;

import com.mojang.serialization.*;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.*;

public abstract class ProcessingRecipe<I extends RecipeInput, P extends ProcessingRecipeParams> implements Recipe<I> {
	protected P params;
	/**
	 * Item ingredients only; Create's recipes also hold fluid ingredients and fluid results.
	 */
	protected NonNullList<Ingredient> ingredients;
	protected NonNullList<ProcessingOutput> results;
	protected int processingDuration;
	protected HeatCondition requiredHeat;
	private final RecipeType<?> type;
	private final RecipeSerializer<?> serializer;
	public ProcessingRecipe(com.simibubi.create.foundation.recipe.IRecipeTypeInfo typeInfo, P params) {
		this.params = params;
		ingredients = params.ingredients;
		results = params.results;
		processingDuration = params.processingDuration;
		requiredHeat = params.requiredHeat;
		type = typeInfo.getType();
		serializer = typeInfo.getSerializer();
	}
	protected abstract int getMaxInputCount();
	protected abstract int getMaxOutputCount();
	public P getParams() { return params; }
	@Override public NonNullList<Ingredient> getIngredients() { return ingredients; }
	public List<ProcessingOutput> getRollableResults() { return results; }
	public int getProcessingDuration() { return processingDuration; }
	public HeatCondition getRequiredHeat() { return requiredHeat; }
	@Override public RecipeSerializer<?> getSerializer() { return serializer; }
	@Override public RecipeType<?> getType() { return type; }
	/** Decodes the params, then the recipe; more inputs or outputs than its kind allows fails validation. */
	public static <P extends ProcessingRecipeParams, R extends ProcessingRecipe<?, P>> MapCodec<R> codec(Factory<P, R> factory, MapCodec<P> paramsCodec) {
		return new MapCodec<>() {
			@Override public <T> DataResult<R> decode(DynamicOps<T> ops, MapLike<T> input) {
				return paramsCodec.decode(ops, input).flatMap(params -> {
					R recipe = factory.create(params);
					int inputs = recipe.ingredients.size(), outputs = recipe.results.size();
					if (inputs > recipe.getMaxInputCount()) return DataResult.error(() -> "Recipe has more item inputs (" + inputs + ") than supported (" + recipe.getMaxInputCount() + ")");
					if (outputs > recipe.getMaxOutputCount()) return DataResult.error(() -> "Recipe has more item outputs (" + outputs + ") than supported (" + recipe.getMaxOutputCount() + ")");
					return DataResult.success(recipe);
				});
			}
		};
	}
	public static <P extends ProcessingRecipeParams, R extends ProcessingRecipe<?, P>> StreamCodec<RegistryFriendlyByteBuf, R> streamCodec(Factory<P, R> factory, StreamCodec<RegistryFriendlyByteBuf, P> streamCodec) {
		return new StreamCodec<>() {
			@Override public R decode(RegistryFriendlyByteBuf buffer) { return factory.create(streamCodec.decode(buffer)); }
			@Override public void encode(RegistryFriendlyByteBuf buffer, R recipe) { streamCodec.encode(buffer, recipe.getParams()); }
		};
	}
	public interface Factory<P extends ProcessingRecipeParams, R extends ProcessingRecipe<?, P>> {
		R create(P params);
	}
}
