// Stand-in for the game's GUI drawing: prints what it draws.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    /**
     * u and v are ignored; nothing is read from the texture.
     */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        System.out.printf("blit %s at %d, %d size %d x %d%n", texture, x, y, width, height);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        System.out.printf("fill %d, %d to %d, %d colour %08X%n", x1, y1, x2, y2, argb);
    }

    public int m_280430_(Font font, Component text, int x, int y, int rgb) {
        System.out.printf("text \"%s\" at %d, %d colour %06X%n", text, x, y, rgb);
        return x + font.m_92852_(text);
    }
}
