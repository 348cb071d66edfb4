// Stand-in for the game's text formatting.
package net.minecraft;

public enum ChatFormatting {
    LIGHT_PURPLE
}
