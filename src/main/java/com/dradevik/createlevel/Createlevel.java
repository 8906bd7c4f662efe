/*
 * Serves as the mod entry point. It fixes the namespace, offers an id helper, fills a shared table
 * of speed caps, and creates the single registrate that the block and block entity declarations
 * build on. Static initializers run in textual order, so the registrate's default creative tab and
 * tooltip factory are set before any entry is declared. The constructor then loads each registry
 * class and binds the registrate, the deferred registers, the capability listeners and the config
 * to the mod event bus. The nested client class binds the engine menu to its screen.
 */
package com.dradevik.createlevel;

import com.dradevik.createlevel.content.Tier;
import com.dradevik.createlevel.content.kinetics.engine.TieredEngineBlockEntity;
import com.dradevik.createlevel.content.kinetics.engine.TieredEngineMenu;
import com.dradevik.createlevel.content.kinetics.engine.TieredEngineScreen;
import com.dradevik.createlevel.content.kinetics.millstone.TieredMillstoneBlockEntity;
import com.mojang.logging.LogUtils;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.simibubi.create.foundation.item.ItemDescription;
import com.simibubi.create.foundation.item.KineticStats;
import com.simibubi.create.foundation.item.TooltipModifier;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(Createlevel.MOD_ID)
public class Createlevel {
    public static final String MOD_ID = "createlevel";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Builds a location in this mod's namespace. For example, id("milling_t3") gives
     * createlevel:milling_t3, which ModRecipeTypes uses as the key for both a recipe type and its
     * serializer.
     */
    public static net.minecraft.resources.ResourceLocation id(String path) {
        return net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
    /**
     * Maps a block path name to its tier's speed cap, taken from Tier.maxSpeed. It lists only the
     * six shaft and six small cogwheel tiers, so get() on any other name, large cogwheels
     * included, returns null.
     */
    public static final Map<String, Integer> MAX_SPEED_MAP = new HashMap<>();
    static {
        // 传动轴限制
        MAX_SPEED_MAP.put("shaft_t1", Tier.T1.maxSpeed);
        MAX_SPEED_MAP.put("shaft_t2", Tier.T2.maxSpeed);
        MAX_SPEED_MAP.put("shaft_t3", Tier.T3.maxSpeed);
        MAX_SPEED_MAP.put("shaft_t4", Tier.T4.maxSpeed);
        MAX_SPEED_MAP.put("shaft_t5", Tier.T5.maxSpeed);
        MAX_SPEED_MAP.put("shaft_t6", Tier.T6.maxSpeed);
        // 普通齿轮限制
        MAX_SPEED_MAP.put("cogwheel_t1", Tier.T1.maxSpeed);
        MAX_SPEED_MAP.put("cogwheel_t2", Tier.T2.maxSpeed);
        MAX_SPEED_MAP.put("cogwheel_t3", Tier.T3.maxSpeed);
        MAX_SPEED_MAP.put("cogwheel_t4", Tier.T4.maxSpeed);
        MAX_SPEED_MAP.put("cogwheel_t5", Tier.T5.maxSpeed);
        MAX_SPEED_MAP.put("cogwheel_t6", Tier.T6.maxSpeed);
    }

    public static final CreateRegistrate REGISTRATE = CreateRegistrate.create(MOD_ID);

    static {
    // This block must stay after the REGISTRATE field, because it reads that field, and a static
    // block placed earlier would see null. The key createlevel:main matches the tab that
    // ModCreativeModeTabs registers as main, so entries declared later land in that tab by
    // default.
    REGISTRATE.defaultCreativeTab(net.minecraft.resources.ResourceKey.create(
        net.minecraft.core.registries.Registries.CREATIVE_MODE_TAB,
        ResourceLocation.fromNamespaceAndPath(MOD_ID, "main")
    ));

        // Each registrate item gets Create's description tooltip in the standard palette, followed
        // by kinetic stats. mapNull turns a null result from KineticStats.create into a no-op
        // modifier, so the chain still works.
        REGISTRATE.setTooltipModifierFactory(item -> {
            return new ItemDescription.Modifier(item, net.createmod.catnip.lang.FontHelper.Palette.STANDARD_CREATE)
                    .andThen(TooltipModifier.mapNull(KineticStats.create(item)));
        });
    }

    /**
     * Each register() call loads its class, so static entries reach the registrate or the deferred
     * registers before the mod bus fires registry events. For example, ModRecipeTypes.register
     * queues 24 recipe types and their serializers, then binds both deferred registers.
     */
    public Createlevel(IEventBus modEventBus, ModContainer modContainer) {
        REGISTRATE.registerEventListeners(modEventBus);

        AllBlocks.register();
        AllBlockEntityTypes.register();
        AllItems.register();
        ModCreativeModeTabs.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(TieredMillstoneBlockEntity::registerCapabilities);
        modEventBus.addListener(TieredEngineBlockEntity::registerCapabilities);
        // Registers this instance on the game bus, where the instance method onServerStarting is
        // found; mod-bus events are added through modEventBus instead.
        NeoForge.EVENT_BUS.register(this);
        modEventBus.addListener(this::addCreative);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        com.dradevik.createlevel.ModRecipeTypes.register(modEventBus);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    /**
     * Client-only subscriber; screen classes must not load on a dedicated server. The screen event
     * belongs to the mod bus, and earlier 21.1 loaders put a subscriber on the game bus unless the
     * mod bus is named.
     */
    @EventBusSubscriber(modid = MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        /**
         * Whenever a TIERED_ENGINE menu opens, the client shows a TieredEngineScreen built from
         * the menu, the player's inventory and the title.
         */
        @SubscribeEvent
        public static void registerScreens(RegisterMenuScreensEvent event) {
                    event.register(
                ModMenus.TIERED_ENGINE.get(),
                (TieredEngineMenu menu, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.network.chat.Component title) -> new TieredEngineScreen(menu, inventory, title)
                    );
        }
    }
}
