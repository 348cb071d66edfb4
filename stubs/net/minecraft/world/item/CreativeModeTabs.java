// Stand-in for the game's creative tabs.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceLocation f_256791_ = new ResourceLocation("functional_blocks");
}
