/*
 * Draws the engine's menu: the background texture, a flame that shrinks with the burn time left,
 * taken from the menu's engine data, and a hint line, with item tooltips drawn after the normal
 * render.
 */
package com.dradevik.createlevel.content.kinetics.engine;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class TieredEngineScreen extends AbstractContainerScreen<TieredEngineMenu> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("createlevel", "textures/gui/engine.png");

    public TieredEngineScreen(TieredEngineMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // Matches the 176 by 166 region blitted from the texture.
        this.imageWidth = 176;
        this.imageHeight = 166;
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShaderTexture(0, TEXTURE);
        graphics.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight);

        int burnTime = menu.getEngineData().get(0);
        int totalBurn = menu.getEngineData().get(1);

        // Drawn only while burning and with a non-zero total, which also keeps the division below
        // from dividing by zero.
        if (totalBurn > 0 && menu.getEngineData().get(2) == 1) {
            // For example, 400 of 800 ticks left gives 7 of 14 pixels; the flame is blitted from
            // the bottom up out of the texture column at u 176, so it shrinks from the top.
            int flameHeight = (int) (14.0F * ((float) burnTime / totalBurn));
            graphics.blit(TEXTURE, leftPos + 81, topPos + 36 + 14 - flameHeight, 176, 14 - flameHeight, 14, flameHeight);
        }

        Component hint = Component.translatable("gui.createlevel.engine.hint");
        graphics.drawString(this.font, hint, leftPos + 60, topPos + 55, 0xFFFFFF);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        super.render(graphics, mouseX, mouseY, delta);
        renderTooltip(graphics, mouseX, mouseY);
    }
}
