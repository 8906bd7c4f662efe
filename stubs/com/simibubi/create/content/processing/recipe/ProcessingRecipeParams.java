// Stand-in for Create 6.0 (1.21.1). Read from Create's recipe JSON ("ingredients" of {"item"}, "results" of {"id", "count",
// "chance"}, "processing_time", "heat_requirement"), and written to and read from network buffers.
package com.simibubi.create.content.processing.recipe;

import com.google.gson.*;
import com.mojang.serialization.*;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;

public class ProcessingRecipeParams {
	public static final MapCodec<ProcessingRecipeParams> CODEC = new MapCodec<>() {
		@Override public <T> DataResult<ProcessingRecipeParams> decode(DynamicOps<T> ops, MapLike<T> input) {
			try {
				ProcessingRecipeParams params = new ProcessingRecipeParams();
				// Each ingredient is read as one "item" id. Tag or fluid entries, which Create
				// accepts, have no "item", so decoding fails here.
				for (JsonElement ingredient : ops.convertTo(JsonOps.INSTANCE, input.get("ingredients")).getAsJsonArray())
					params.ingredients.add(Ingredient.of(item(ingredient.getAsJsonObject().get("item"))));
				for (JsonElement element : ops.convertTo(JsonOps.INSTANCE, input.get("results")).getAsJsonArray()) {
					JsonObject result = element.getAsJsonObject();
					int count = result.has("count") ? result.get("count").getAsInt() : 1;
					params.results.add(new ProcessingOutput(new ItemStack(item(result.get("id")), count), result.has("chance") ? result.get("chance").getAsFloat() : 1));
				}
				if (input.get("processing_time") != null) params.processingDuration = ops.convertTo(JsonOps.INSTANCE, input.get("processing_time")).getAsInt();
				if (input.get("heat_requirement") != null) params.requiredHeat = HeatCondition.valueOf(ops.convertTo(JsonOps.INSTANCE, input.get("heat_requirement")).getAsString().toUpperCase());
				return DataResult.success(params);
			} catch (RuntimeException e) {
				return DataResult.error(() -> "Invalid processing recipe: " + e.getMessage());
			}
		}
	};
	public static final net.minecraft.network.codec.StreamCodec<RegistryFriendlyByteBuf, ProcessingRecipeParams> STREAM_CODEC = new net.minecraft.network.codec.StreamCodec<>() {
		@Override public void encode(RegistryFriendlyByteBuf buffer, ProcessingRecipeParams params) {
			buffer.writeVarInt(params.ingredients.size());
			for (Ingredient ingredient : params.ingredients) {
				buffer.writeVarInt(ingredient.getItems().length);
				for (ItemStack stack : ingredient.getItems()) buffer.writeResourceLocation(BuiltInRegistries.ITEM.getKey(stack.getItem()));
			}
			buffer.writeVarInt(params.results.size());
			for (ProcessingOutput output : params.results)
				buffer.writeResourceLocation(BuiltInRegistries.ITEM.getKey(output.getStack().getItem())).writeVarInt(output.getStack().getCount()).writeFloat(output.getChance());
			buffer.writeVarInt(params.processingDuration).writeVarInt(params.requiredHeat.ordinal());
		}
		@Override public ProcessingRecipeParams decode(RegistryFriendlyByteBuf buffer) {
			ProcessingRecipeParams params = new ProcessingRecipeParams();
			for (int i = buffer.readVarInt(); i > 0; i--) {
				Item[] items = new Item[buffer.readVarInt()];
				for (int j = 0; j < items.length; j++) items[j] = BuiltInRegistries.ITEM.get(buffer.readResourceLocation());
				params.ingredients.add(Ingredient.of(items));
			}
			for (int i = buffer.readVarInt(); i > 0; i--)
				params.results.add(new ProcessingOutput(new ItemStack(BuiltInRegistries.ITEM.get(buffer.readResourceLocation()), buffer.readVarInt()), buffer.readFloat()));
			params.processingDuration = buffer.readVarInt();
			params.requiredHeat = HeatCondition.values()[buffer.readVarInt()];
			return params;
		}
	};
	protected NonNullList<Ingredient> ingredients = NonNullList.create();
	protected NonNullList<ProcessingOutput> results = NonNullList.create();
	protected int processingDuration;
	protected HeatCondition requiredHeat = HeatCondition.NONE;
	protected ProcessingRecipeParams() {}
	private static Item item(JsonElement id) {
		Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id.getAsString()));
		if (item == null) throw new IllegalArgumentException("Unknown item '" + id.getAsString() + "'");
		return item;
	}
}
