// Stand-in for the game's simple menu provider.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public record SimpleMenuProvider(MenuProvider constructor, Component title) implements MenuProvider {
    @Override
    public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
        return constructor.createMenu(id, inventory, player);
    }

    @Override
    public Component getDisplayName() {
        return title;
    }
}
