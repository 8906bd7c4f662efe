// Stand-in for FancyModLoader (NeoForge 21.1).
package net.neoforged.fml.event;

public interface IModBusEvent {}
