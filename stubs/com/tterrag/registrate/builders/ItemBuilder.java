// Stand-in for Registrate (MC1.21.1): builds an item and the creative tabs it joins once registered; the same tab twice counts once.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.nullness.*;
import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;

public class ItemBuilder<T extends Item, P> {
	private final CreateRegistrate owner;
	private final P parent;
	private final String name;
	private final NonNullFunction<Item.Properties, T> factory;
	private final Set<ResourceKey<CreativeModeTab>> tabs = new LinkedHashSet<>();
	public ItemBuilder(CreateRegistrate owner, P parent, String name, NonNullFunction<Item.Properties, T> factory) {
		this.owner = owner;
		this.parent = parent;
		this.name = name;
		this.factory = factory;
		if (owner.getDefaultCreativeTab() != null) tabs.add(owner.getDefaultCreativeTab());
	}
	public ItemBuilder<T, P> tab(ResourceKey<CreativeModeTab> tab) { tabs.add(tab); return this; }
	public <R> R transform(NonNullFunction<ItemBuilder<T, P>, R> func) { return func.apply(this); }
	public P build() {
		owner.accept(Registries.ITEM, name, () -> factory.apply(new Item.Properties()), List.<NonNullConsumer<? super T>>of(item -> tabs.forEach(tab -> owner.addToCreativeTab(tab, item))));
		return parent;
	}
}
