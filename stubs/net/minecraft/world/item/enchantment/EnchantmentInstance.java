// Stand-in for the game's enchantment instance.
package net.minecraft.world.item.enchantment;

public record EnchantmentInstance(Enchantment enchantment, int level) {
}
