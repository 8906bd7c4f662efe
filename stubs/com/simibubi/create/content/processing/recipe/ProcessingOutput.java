// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.content.processing.recipe;

public record ProcessingOutput(net.minecraft.world.item.ItemStack getStack, float getChance) {}
