// Stand-in for FancyModLoader (NeoForge 21.1).
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {}
