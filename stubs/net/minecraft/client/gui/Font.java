// Stand-in for the game's font.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    /**
     * Every character here is six wide, while the game's font measures each glyph.
     */
    public int m_92852_(Component text) {
        return text.toString().length() * 6;
    }
}
