// Stand-in for Minecraft and NeoForge's loader, and the start. It loads the mod that
// META-INF/neoforge.mods.toml names as the game does, then holds a server level and a client level
// that see the same blocks and share one recipe manager.
package host;

import com.google.gson.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.NeoForge;

public final class GameHost {
	private static GameHost instance;
	public final String modId;
	public final ModContainer container;
	public final Level level, clientLevel;
	private final List<Class<?>> modClasses = new ArrayList<>();

	/** Loads the mod once: registries and the mod's statics last the whole run. */
	public static synchronized GameHost start() throws Exception {
		if (instance == null) instance = new GameHost();
		return instance;
	}

	private GameHost() throws Exception {
		Objects.requireNonNull(Items.AIR);
		Path toml = Path.of(GameHost.class.getResource("/META-INF/neoforge.mods.toml").toURI()), root = toml.getParent().getParent();
		Matcher id = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(Files.readString(toml));
		modId = id.find() ? id.group(1) : null;
		for (Path file : files(root, ".class")) {
			String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
			modClasses.add(Class.forName(name.substring(0, name.length() - 6), false, GameHost.class.getClassLoader()));
		}
		Class<?> modClass = modClasses.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
		if (!modClass.getAnnotation(Mod.class).value().equals(modId)) throw new IllegalStateException("The @Mod class is not mod " + modId);
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		for (Class<?> subscriber : modClasses) {
			EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
			// Each method's bus is picked from its event's type, not from the annotation's bus
			// attribute, which NeoForge uses and which defaults to the game bus.
			if (annotation != null && annotation.modid().equals(modId) && List.of(annotation.value()).contains(net.neoforged.api.distmarker.Dist.CLIENT))
				for (Method method : subscriber.getDeclaredMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) subscribe(modBus, method);
		}
		container = new ModContainer(modId, modBus);
		try {
			// Only an (IEventBus, ModContainer) constructor is found, while NeoForge also accepts
			// other combinations of those and Dist.
			modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
		} catch (InvocationTargetException e) {
			throw (Exception) e.getCause();
		}
		for (Registry<?> registry : BuiltInRegistries.REGISTRY) ModLoader.postEvent(new net.neoforged.neoforge.registries.RegisterEvent(registry));
		Map<String, String> lang = new HashMap<>();
		// Only the mod's en_us.json is read, so keys from Minecraft or other mods have no text;
		// the game merges every loaded pack's language files.
		JsonParser.parseString(new String(GameHost.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json").readAllBytes())).getAsJsonObject()
				.entrySet().forEach(entry -> lang.put(entry.getKey(), entry.getValue().getAsString()));
		net.minecraft.locale.Language.inject(new net.minecraft.locale.Language(lang));
		Files.createDirectories(Path.of("run", "config"));
		// Only COMMON configs get a file here, written empty; NeoForge writes a missing config
		// with its spec's defaults.
		for (var config : container.getConfigs())
			if (config.type() == net.neoforged.fml.config.ModConfig.Type.COMMON) Files.writeString(Path.of("run", "config", config.fileName()), "");
		// A NeoForge client also posts FMLClientSetupEvent, which this sequence leaves out.
		ModLoader.postEvent(new net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent());
		ModLoader.postEvent(new net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent());
		ModLoader.postEvent(new net.neoforged.neoforge.client.event.RegisterMenuScreensEvent(net.minecraft.client.gui.screens.MenuScreens.SCREENS));
		level = new Level(new RecipeManager());
		Minecraft.getInstance().level = clientLevel = new Level(level);
		Minecraft.getInstance().player = new net.minecraft.world.entity.player.Player(clientLevel);
		NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.server.ServerStartingEvent());
	}

	private static List<Path> files(Path folder, String suffix) throws java.io.IOException {
		try (var files = Files.walk(folder)) {
			return files.filter(f -> f.toString().endsWith(suffix)).sorted().toList();
		}
	}

	/** A static @SubscribeEvent method goes to the mod bus for a mod bus event, else to the game bus. */
	@SuppressWarnings("unchecked")
	private static <T extends Event> void subscribe(IEventBus modBus, Method method) {
		Class<T> type = (Class<T>) method.getParameterTypes()[0];
		(IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS).addListener(type, event -> {
			try {
				method.invoke(null, event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e.getCause());
			}
		});
	}

	/**
	 * Loads a datapack folder's data/<ns>/recipe/**.json through the serializer that each file's "type"
	 * names, in place of the recipes before, and runs Create's reload listener. A file that fails is reported and left out; the list says which and why.
	 */
	public List<String> loadDatapack(Path folder) throws java.io.IOException {
		List<RecipeHolder<?>> loaded = new ArrayList<>();
		List<String> refused = new ArrayList<>();
		Path data = folder.resolve("data");
		for (Path file : files(data, ".json")) {
			Path relative = data.relativize(file);
			if (relative.getNameCount() < 3 || !relative.getName(1).toString().equals("recipe")) continue;
			String path = relative.subpath(2, relative.getNameCount()).toString().replace(file.getFileSystem().getSeparator(), "/");
			ResourceLocation id = ResourceLocation.fromNamespaceAndPath(relative.getName(0).toString(), path.substring(0, path.length() - 5));
			try {
				JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
				RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString()));
				if (serializer == null) throw new IllegalArgumentException("Invalid or unsupported recipe type " + json.get("type"));
				// Plain JsonOps give no registry lookups and skip neoforge:conditions, both of
				// which the game's recipe loading applies.
				loaded.add(new RecipeHolder<>(id, serializer.codec().codec().parse(com.mojang.serialization.JsonOps.INSTANCE, json).getOrThrow()));
			} catch (RuntimeException e) {
				refused.add(id + ": " + e.getMessage());
				System.err.println("Parsing error loading recipe " + refused.get(refused.size() - 1));
			}
		}
		level.getRecipeManager().replaceRecipes(loaded);
		com.simibubi.create.foundation.recipe.RecipeFinder.LISTENER.onResourceManagerReload(net.minecraft.server.packs.resources.ResourceManager.Empty.INSTANCE);
		return refused;
	}

	/** Builds a creative tab as the game does when it is opened, and gives its items. */
	public List<ItemStack> buildTab(ResourceLocation tabId) {
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(tabId);
		// Built without operator permission; the game also passes enabled features and registry
		// lookups.
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
		return List.copyOf(tab.getDisplayItems());
	}

	/** An item's tooltip: its name, then what its tooltip modifier adds. */
	public List<Component> tooltip(ItemStack stack) {
		// The game's tooltip adds more lines after the name; here only the name and the modifier's
		// lines appear.
		List<Component> lines = new ArrayList<>(List.of(Component.translatable(stack.getItem().getDescriptionId())));
		var modifier = com.simibubi.create.foundation.item.TooltipModifier.REGISTRY.get(stack.getItem());
		if (modifier != null) modifier.modify(new net.neoforged.neoforge.event.entity.player.ItemTooltipEvent(stack, Minecraft.getInstance().player, lines));
		return lines;
	}

	/** The client's visual of a placed block entity, from the factory registered for its type. */
	@SuppressWarnings("unchecked")
	public <T extends net.minecraft.world.level.block.entity.BlockEntity> dev.engine_room.flywheel.api.visual.BlockEntityVisual<?> visual(T blockEntity) {
		var factory = (dev.engine_room.flywheel.lib.visualization.SimpleBlockEntityVisualizer.Factory<T>) com.simibubi.create.foundation.data.CreateBlockEntityBuilder.VISUALS.get(blockEntity.getType());
		return factory.create(new dev.engine_room.flywheel.api.visualization.VisualizationContext() {}, blockEntity, 0);
	}

	/** Runs the mod's @JeiPlugin as JEI does once the client level is loaded. */
	public JeiRuntime runJei() throws ReflectiveOperationException {
		// Only the first @JeiPlugin class is used, while JEI creates every one it finds.
		Class<?> plugin = modClasses.stream().filter(c -> c.isAnnotationPresent(mezz.jei.api.JeiPlugin.class)).findFirst().orElseThrow();
		return new JeiRuntime((mezz.jei.api.IModPlugin) plugin.getConstructor().newInstance());
	}

	/** Loads the mod, and the datapack folder given, if any; prints what the mod registered. */
	public static void main(String[] args) throws Exception {
		GameHost host = start();
		if (args.length > 0) host.loadDatapack(Path.of(args[0]));
		for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
			List<ResourceLocation> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(host.modId)).toList();
			System.out.println(registry.key().location().getPath() + " (" + ids.size() + "): " + ids);
			for (ResourceLocation id : ids) {
				if (registry == BuiltInRegistries.RECIPE_TYPE)
					System.out.println("  " + id + ": " + host.level.getRecipeManager().getRecipes().stream().filter(r -> r.value().getType() == registry.get(id)).count() + " recipes");
				if (registry == BuiltInRegistries.CREATIVE_MODE_TAB)
					System.out.println("  " + id + ": " + host.buildTab(id).stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList());
			}
		}
		host.container.getConfigs().forEach(config -> System.out.println("config " + config.type() + ": run/config/" + config.fileName()));
		if (args.length > 0) {
			JeiRuntime jei = host.runJei();
			jei.categories.forEach((type, category) -> System.out.println("jei " + type + " \"" + category.getTitle().getString() + "\": " + jei.recipes.get(type).size() + " recipes"));
		}
	}
}
