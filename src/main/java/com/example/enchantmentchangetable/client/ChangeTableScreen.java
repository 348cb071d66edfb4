/*
 * Draws the screen for a ChangeTableMenu: the anvil texture as backdrop, a grey box over part of
 * it, and a right-aligned cost label when the menu reports a positive cost. The label's colour
 * comes from the menu's canAfford check for the player held by f_96541_.
 */
package com.example.enchantmentchangetable.client;

import com.example.enchantmentchangetable.ChangeTableMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ChangeTableScreen extends AbstractContainerScreen<ChangeTableMenu> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/anvil.png");

    public ChangeTableScreen(ChangeTableMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
        m_280273_(gui);
        super.m_88315_(gui, mouseX, mouseY, partialTicks);
        this.m_280072_(gui, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics gui, float partialTicks, int mouseX, int mouseY) {
        // Copies an f_97726_ by f_97727_ region from the texture's top-left corner to f_97735_,
        // f_97736_.
        gui.m_280218_(TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
        // Opaque light grey box over the top strip of the texture
        int boxLeft = this.f_97735_ + 58;
        int boxTop = this.f_97736_ + 16;
        gui.m_280509_(boxLeft, boxTop, boxLeft + 112, boxTop + 20, 0xFFC6C6C6);
    }

    @Override
    protected void m_280003_(GuiGraphics gui, int mouseX, int mouseY) {
        super.m_280003_(gui, mouseX, mouseY);
        int cost = this.f_97732_.getCost();
        // A cost of zero or less draws no label.
        if (cost > 0 && this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
            Component costText = Component.m_237110_("container.enchantment_change_table.cost", cost);
            // Green when the menu says the player can pay, red otherwise.
            int color = this.f_97732_.canAfford(this.f_96541_.f_91074_) ? 0x80FF20 : 0xFF6060;
            int width = this.f_96547_.m_92852_(costText);
            // Ends the label 8 pixels before f_97726_; with 176 and a 30-pixel label, x is 138.
            int x = this.f_97726_ - 8 - width;
            int y = 69;
            // Translucent backdrop with 2 pixels of padding, drawn first so the text lands on top.
            gui.m_280509_(x - 2, y - 2, this.f_97726_ - 8, y + 10, 0x4F000000);
            gui.m_280430_(this.f_96547_, costText, x, y, color);
        }
    }
}
