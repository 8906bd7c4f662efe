package com.dradevik.createlevel.content.kinetics.engine;

import com.dradevik.createlevel.ModMenus;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Menu of the engine screen: slot 0 is the fuel slot, 1 to 36 the player's inventory and hotbar.
 */
public class TieredEngineMenu extends AbstractContainerMenu {

    private final TieredEngineBlockEntity engine;
    private final ContainerData engineData;

    /**
     * Client side: the server wrote the engine's position in openGUI; the data slots are filled
     * by the menu sync.
     */
    public TieredEngineMenu(int windowId, Inventory inventory, RegistryFriendlyByteBuf extraData) {
        // The position must be read exactly as openGUI wrote it. The cast expects a
        // TieredEngineBlockEntity at that position in the client level.
        this(windowId, inventory, (TieredEngineBlockEntity) inventory.player.level().getBlockEntity(extraData.readBlockPos()),
                new SimpleContainerData(3));
    }

    public TieredEngineMenu(int windowId, Inventory inventory, TieredEngineBlockEntity engine, ContainerData engineData) {
        super(ModMenus.TIERED_ENGINE.get(), windowId);
        this.engine = engine;
        this.engineData = engineData;

        // The fuel slot sits above the flame, which the screen draws at 81,36.
        addSlot(new SlotItemHandler(engine.getFuelHandler(), 0, 80, 17));

        // Player inventory indices 9 to 35 become menu slots 1 to 27. For example, row 1, col 0 is
        // index 18, drawn at 8,102.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addSlot(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        // Hotbar indices 0 to 8 become menu slots 28 to 36, in one row at y 142.
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(inventory, col, 8 + col * 18, 142));
        }

        // These three ints are sent to the client whenever they change on the server.
        addDataSlots(engineData);
    }

    /**
     * Same layout as TieredEngineBlockEntity.engineData: remaining ticks, total ticks, burning.
     */
    public ContainerData getEngineData() {
        return engineData;
    }

    /**
     * Shift-click moves the fuel slot into the inventory, and fuel from the inventory into the
     * fuel slot; anything that does not burn stays where it is.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem())
            return ItemStack.EMPTY;

        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        if (index == 0) {
            // Searched from the end, so the hotbar fills before the main inventory.
            if (!moveItemStackTo(stack, 1, slots.size(), true))
                return ItemStack.EMPTY;
        } else if (stack.getBurnTime(RecipeType.SMELTING) <= 0 || !moveItemStackTo(stack, 0, 1, false)) {
            return ItemStack.EMPTY;
        }

        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        // A non-empty result makes the caller repeat the move while the slot still holds the same
        // item. EMPTY stops it.
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        // The menu closes once the engine is removed or the player is out of reach of its
        // position.
        return !engine.isRemoved() && player.canInteractWithBlock(engine.getBlockPos(), 4.0);
    }
}
