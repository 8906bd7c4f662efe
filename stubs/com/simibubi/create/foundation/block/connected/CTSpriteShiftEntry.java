// Stand-in for Create 6.0 (1.21.1). A connected texture, by its two texture names.
package com.simibubi.create.foundation.block.connected;

public record CTSpriteShiftEntry(net.minecraft.resources.ResourceLocation original, net.minecraft.resources.ResourceLocation target) {}
