// Stand-in for Create 6.0 (1.21.1). Keeps each type's visual factory for the client.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.util.nullness.NonNullSupplier;
import dev.engine_room.flywheel.lib.visualization.SimpleBlockEntityVisualizer.Factory;
import java.util.*;
import net.minecraft.world.level.block.entity.*;

public class CreateBlockEntityBuilder<T extends BlockEntity, P> extends com.tterrag.registrate.builders.BlockEntityBuilder<T, P> {
	public static final Map<BlockEntityType<?>, Factory<?>> VISUALS = new HashMap<>();
	public CreateBlockEntityBuilder(CreateRegistrate owner, String name, BlockEntityFactory<T> factory) { super(owner, name, factory); }
	public CreateBlockEntityBuilder<T, P> visual(NonNullSupplier<Factory<T>> visualFactory) { return visual(visualFactory, true); }
	/**
	 * renderNormally is ignored here; in Create, false makes Flywheel skip the block entity's
	 * normal renderer while its visual exists.
	 */
	public CreateBlockEntityBuilder<T, P> visual(NonNullSupplier<Factory<T>> visualFactory, boolean renderNormally) {
		callbacks.add(type -> VISUALS.put(type, visualFactory.get()));
		return this;
	}
}
