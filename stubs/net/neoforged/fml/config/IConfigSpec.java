// Stand-in for FancyModLoader (NeoForge 21.1).
package net.neoforged.fml.config;

public interface IConfigSpec {}
