// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>();
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new IForgeRegistry<>();

    static {
        for (String item : List.of("enchanted_book", "diamond", "netherite_ingot")) {
            ITEMS.register(new ResourceLocation(item), new Item(new Item.Properties()));
        }
        ENCHANTMENTS.register(new ResourceLocation("sharpness"), new Enchantment(5, false));
        ENCHANTMENTS.register(new ResourceLocation("unbreaking"), new Enchantment(3, false));
        ENCHANTMENTS.register(new ResourceLocation("mending"), new Enchantment(1, false));
        ENCHANTMENTS.register(new ResourceLocation("binding_curse"), new Enchantment(1, true));
        ENCHANTMENTS.register(new ResourceLocation("vanishing_curse"), new Enchantment(1, true));
    }
}
