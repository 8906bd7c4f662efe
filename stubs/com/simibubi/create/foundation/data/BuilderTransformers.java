// Stand-in for Create 6.0 (1.21.1). A casing's connected textures, tags and blockstate are rendering and data generation, which
// do not run here, so the builder stays as it is.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.builders.BlockBuilder;

public class BuilderTransformers {
	public static <B extends com.simibubi.create.content.decoration.encasing.CasingBlock> com.tterrag.registrate.util.nullness.NonNullUnaryOperator<BlockBuilder<B, CreateRegistrate>> casing(
			java.util.function.Supplier<com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry> ct) {
		return b -> b;
	}
}
