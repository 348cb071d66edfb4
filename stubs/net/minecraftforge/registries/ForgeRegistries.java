// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

/**
 * Holds only the few items and enchantments seeded below, not the game's full registries.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>();
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new IForgeRegistry<>();

    static {
        for (String item : List.of("enchanted_book", "diamond", "netherite_ingot")) {
            ITEMS.register(new ResourceLocation(item), new Item(new Item.Properties()));
        }
        enchantment("sharpness", 5, false);
        enchantment("unbreaking", 3, false);
        enchantment("mending", 1, false);
        enchantment("binding_curse", 1, true);
        enchantment("vanishing_curse", 1, true);
    }

    private static void enchantment(String id, int maxLevel, boolean curse) {
        ENCHANTMENTS.register(new ResourceLocation(id), new Enchantment(maxLevel, curse));
    }
}
