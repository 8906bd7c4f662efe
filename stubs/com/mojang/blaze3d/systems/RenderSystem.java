// Stand-in for Mojang's Blaze3D: there is no renderer, so binding a texture does nothing.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static void setShaderTexture(int unit, net.minecraft.resources.ResourceLocation texture) {}
}
