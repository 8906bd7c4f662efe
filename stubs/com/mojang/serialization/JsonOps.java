// Stand-in for DataFixerUpper (Minecraft 1.21.1).
package com.mojang.serialization;

import com.google.gson.JsonElement;

public class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();
	@Override public DataResult<MapLike<JsonElement>> getMap(JsonElement input) {
		return input != null && input.isJsonObject() ? DataResult.success(input.getAsJsonObject()::get) : DataResult.error(() -> "Not a JSON object: " + input);
	}
	@SuppressWarnings("unchecked")
	@Override public <U> U convertTo(DynamicOps<U> outOps, JsonElement input) {
		// Other target formats throw here; DataFixerUpper's JsonOps converts to any.
		if (outOps != this) throw new UnsupportedOperationException("Only JSON here");
		return (U) input;
	}
}
