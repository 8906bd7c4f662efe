package com.dradevik.createlevel;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the mod's own creative tab through a separate DeferredRegister, outside the
 * registrate.
 */
public class ModCreativeModeTabs {
	public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(
		net.minecraft.core.registries.Registries.CREATIVE_MODE_TAB,
		Createlevel.MOD_ID
	);

	/**
	 * The tab id "main" is the same key passed to defaultCreativeTab in Createlevel.
	 */
	public static final java.util.function.Supplier<CreativeModeTab> MAIN_TAB = TABS.register(
		"main",
		() -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup." + Createlevel.MOD_ID))
			.icon(() -> new ItemStack(com.dradevik.createlevel.AllBlocks.CASING_T2.get()))
			.displayItems((parameters, output) -> {
				// Every item, the six casing tiers included, reaches the tab through the registrate
				// default; adding one here as well would list it twice.
			})
			.build()
	);

	/**
	 * Must be called with the mod bus during construction, or the tab never enters the registry.
	 */
	public static void register(IEventBus modEventBus) {
		TABS.register(modEventBus);
	}
}
