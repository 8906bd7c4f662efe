package com.dradevik.createlevel.content.decoration;

import com.simibubi.create.content.decoration.encasing.CasingBlock;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Casing block that adds no behaviour to Create's CasingBlock and passes its properties straight
 * to it.
 */
public class CustomCasingBlock extends CasingBlock {
    public CustomCasingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
