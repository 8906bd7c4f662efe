// Stand-in for Catnip (Create 6.0).
package net.createmod.catnip.lang;

public class FontHelper {
	public enum Palette { STANDARD_CREATE }
}
