// Stand-in for the game's enchanted book.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantedBookItem {
    public static List<?> m_41163_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? List.of() : (List<?>) tag.getOrDefault("StoredEnchantments", List.of());
    }

    public static ItemStack m_41161_(EnchantmentInstance instance) {
        ItemStack book = new ItemStack(Items.f_42690_);
        // Kept as id-and-level strings; the game stores compound tags.
        book.m_41784_().put("StoredEnchantments",
                List.of(ForgeRegistries.ENCHANTMENTS.getKey(instance.enchantment()) + " " + instance.level()));
        return book;
    }
}
