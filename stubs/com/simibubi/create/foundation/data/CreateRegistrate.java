// Stand-in for Create 6.0 (1.21.1), with the Registrate core it extends: entries are queued and made
// when their registry's event comes on the mod bus, then their onRegister callbacks run.
package com.simibubi.create.foundation.data;

import com.simibubi.create.foundation.item.TooltipModifier;
import com.tterrag.registrate.builders.*;
import com.tterrag.registrate.util.nullness.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class CreateRegistrate {
	private record Entry<R, T extends R>(ResourceKey<? extends Registry<R>> type, ResourceLocation id, NonNullSupplier<? extends T> creator, List<? extends NonNullConsumer<? super T>> callbacks) {}
	private final String modid;
	private final List<Entry<?, ?>> entries = new ArrayList<>();
	private final List<Map.Entry<ResourceKey<CreativeModeTab>, Item>> tabEntries = new ArrayList<>();
	private ResourceKey<CreativeModeTab> defaultCreativeTab;
	private Function<Item, TooltipModifier> tooltipModifierFactory;
	protected CreateRegistrate(String modid) { this.modid = modid; }
	public static CreateRegistrate create(String modid) { return new CreateRegistrate(modid); }
	public ResourceLocation id(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }
	public CreateRegistrate defaultCreativeTab(ResourceKey<CreativeModeTab> tab) { defaultCreativeTab = tab; return this; }
	public ResourceKey<CreativeModeTab> getDefaultCreativeTab() { return defaultCreativeTab; }
	/** Each item registered from now on gets the factory's modifier for its tooltip. */
	public CreateRegistrate setTooltipModifierFactory(Function<Item, TooltipModifier> factory) { tooltipModifierFactory = factory; return this; }
	public CreateRegistrate registerEventListeners(net.neoforged.bus.api.IEventBus bus) {
		bus.addListener(RegisterEvent.class, event -> entries.stream().filter(e -> e.type().equals(event.getRegistryKey())).forEach(e -> register(event, e)));
		bus.addListener(BuildCreativeModeTabContentsEvent.class, event -> tabEntries.stream().filter(e -> e.getKey().equals(event.getTabKey())).forEach(e -> event.accept(e.getValue())));
		return this;
	}
	public <T extends Block> BlockBuilder<T, CreateRegistrate> block(String name, NonNullFunction<BlockBehaviour.Properties, T> factory) { return new BlockBuilder<>(this, name, factory); }
	public <T extends BlockEntity> CreateBlockEntityBuilder<T, CreateRegistrate> blockEntity(String name, BlockEntityBuilder.BlockEntityFactory<T> factory) {
		return new CreateBlockEntityBuilder<>(this, name, factory);
	}
	/** Swaps in a custom baked model on the client; models are names only here. */
	public static <T extends Block> NonNullConsumer<? super T> blockModel(Supplier<NonNullFunction<net.minecraft.client.resources.model.BakedModel, ? extends net.minecraft.client.resources.model.BakedModel>> func) {
		return block -> {};
	}
	public <R, T extends R> void accept(ResourceKey<? extends Registry<R>> type, String name, NonNullSupplier<? extends T> creator, List<? extends NonNullConsumer<? super T>> callbacks) {
		entries.add(new Entry<R, T>(type, id(name), creator, callbacks));
	}
	public void addToCreativeTab(ResourceKey<CreativeModeTab> tab, Item item) { tabEntries.add(Map.entry(tab, item)); }
	private <R, T extends R> void register(RegisterEvent event, Entry<R, T> entry) {
		T value = entry.creator().get();
		event.register(entry.type(), entry.id(), () -> value);
		entry.callbacks().forEach(callback -> callback.accept(value));
		// The factory is read as each item registers, so the one set last serves every item;
		// Create keeps the one set when the item was declared.
		if (value instanceof Item item && tooltipModifierFactory != null) TooltipModifier.REGISTRY.register(item, tooltipModifierFactory.apply(item));
	}
}
