// Stand-in for FancyModLoader (NeoForge 21.1).
package net.neoforged.fml.common;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Mod {
	String value();
}
