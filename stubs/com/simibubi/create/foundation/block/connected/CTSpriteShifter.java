// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.foundation.block.connected;

public class CTSpriteShifter {
	/**
	 * The type is ignored here, unlike in Create.
	 */
	public static CTSpriteShiftEntry getCT(AllCTTypes type, net.minecraft.resources.ResourceLocation blockTexture, net.minecraft.resources.ResourceLocation connectedTexture) {
		return new CTSpriteShiftEntry(blockTexture, connectedTexture);
	}
}
