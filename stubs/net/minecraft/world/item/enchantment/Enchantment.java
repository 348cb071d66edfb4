// Stand-in for the game's enchantment.
package net.minecraft.world.item.enchantment;

public record Enchantment(int m_6586_, boolean m_6589_) {
}
