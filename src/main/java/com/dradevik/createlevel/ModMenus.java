/*
 * Declares the menu register, which the mod constructor binds to the mod bus, and the engine menu
 * type that the client screen registration looks up.
 */
package com.dradevik.createlevel;

import com.dradevik.createlevel.content.kinetics.engine.TieredEngineMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, Createlevel.MOD_ID);

    /**
     * The factory also receives a buffer, so the client can build TieredEngineMenu from extra data
     * sent when the menu opens.
     */
    public static final java.util.function.Supplier<MenuType<TieredEngineMenu>> TIERED_ENGINE =
            MENUS.register("tiered_engine", () -> IMenuTypeExtension.create(TieredEngineMenu::new));
}
