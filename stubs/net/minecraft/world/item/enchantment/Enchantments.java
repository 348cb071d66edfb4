// Stand-in for the game's enchantment list.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    /**
     * Fetched by id; the game creates it here.
     */
    public static final Enchantment f_44962_ = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("mending"));
}
