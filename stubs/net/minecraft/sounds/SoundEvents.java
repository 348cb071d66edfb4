// Stand-in for the game's sounds, by id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final ResourceLocation f_11887_ = new ResourceLocation("block.enchantment_table.use");
}
