// Stand-in for the game's player inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public Inventory() {
        super(36);
    }

    public int m_36062_() {
        for (int slot = 0; slot < size(); ++slot) {
            if (m_8020_(slot).m_41619_()) {
                return slot;
            }
        }
        return -1;
    }

    /**
     * Never stacks, unlike the game, which merges matching stacks.
     */
    public void add(ItemStack stack) {
        int slot = m_36062_();
        if (slot >= 0) {
            m_6836_(slot, stack);
        }
    }
}
