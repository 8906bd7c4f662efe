// Stand-in for Minecraft 1.21.1: a block's item; making it is what makes Block.asItem() answer.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;
	public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
	public Block getBlock() { return block; }
	@Override public String getDescriptionId() { return block.getDescriptionId(); }
}
