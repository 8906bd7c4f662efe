// Stand-in for Create 6.0 (1.21.1). Item models are data generation; this only finishes the item.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.builders.ItemBuilder;

public class ModelGen {
	public static <I extends net.minecraft.world.item.BlockItem, P> com.tterrag.registrate.util.nullness.NonNullFunction<ItemBuilder<I, P>, P> customItemModel() { return ItemBuilder::build; }
}
