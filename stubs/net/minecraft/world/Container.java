// Stand-in for the game's item container.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int size();

    ItemStack m_8020_(int slot);

    void m_6836_(int slot, ItemStack stack);

    void m_6596_();
}
