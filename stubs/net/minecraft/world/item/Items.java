// Stand-in for the game's item list.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Fetched by id; the game creates them here.
     */
    public static final Item f_42690_ = ForgeRegistries.ITEMS.getValue(new ResourceLocation("enchanted_book"));
    public static final Item f_42415_ = ForgeRegistries.ITEMS.getValue(new ResourceLocation("diamond"));
    public static final Item f_42418_ = ForgeRegistries.ITEMS.getValue(new ResourceLocation("netherite_ingot"));
}
