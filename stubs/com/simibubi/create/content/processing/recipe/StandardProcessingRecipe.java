// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.content.processing.recipe;

import com.mojang.serialization.MapCodec;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public abstract class StandardProcessingRecipe<T extends net.minecraft.world.item.crafting.RecipeInput> extends ProcessingRecipe<T, ProcessingRecipeParams> {
	public StandardProcessingRecipe(com.simibubi.create.foundation.recipe.IRecipeTypeInfo typeInfo, ProcessingRecipeParams params) { super(typeInfo, params); }
	public interface Factory<R extends StandardProcessingRecipe<?>> extends ProcessingRecipe.Factory<ProcessingRecipeParams, R> {}
	public static class Serializer<R extends StandardProcessingRecipe<?>> implements net.minecraft.world.item.crafting.RecipeSerializer<R> {
		private final MapCodec<R> codec;
		private final StreamCodec<RegistryFriendlyByteBuf, R> streamCodec;
		public Serializer(Factory<R> factory) {
			codec = ProcessingRecipe.codec(factory, ProcessingRecipeParams.CODEC);
			streamCodec = ProcessingRecipe.streamCodec(factory, ProcessingRecipeParams.STREAM_CODEC);
		}
		@Override public MapCodec<R> codec() { return codec; }
		@Override public StreamCodec<RegistryFriendlyByteBuf, R> streamCodec() { return streamCodec; }
	}
}
