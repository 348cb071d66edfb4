// Stand-in for the game's container screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    public final T f_97732_;
    public final Component title;
    public Minecraft f_96541_;
    protected final Font f_96547_ = new Font();
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97735_;
    protected int f_97736_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.f_97732_ = menu;
        this.title = title;
    }

    public void m_280273_(GuiGraphics gui) {
    }

    /**
     * Only background and labels are drawn here; the game also draws slots, items, tooltips and
     * the inventory title.
     */
    public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
        m_7286_(gui, partialTicks, mouseX, mouseY);
        m_280003_(gui, mouseX, mouseY);
    }

    protected abstract void m_7286_(GuiGraphics gui, float partialTicks, int mouseX, int mouseY);

    protected void m_280003_(GuiGraphics gui, int mouseX, int mouseY) {
        gui.m_280430_(f_96547_, title, 8, 6, 0x404040);
    }

    protected void m_280072_(GuiGraphics gui, int mouseX, int mouseY) {
    }
}
