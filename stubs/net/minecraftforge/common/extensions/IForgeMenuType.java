// Stand-in for Forge's menu type factory.
package net.minecraftforge.common.extensions;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/**
 * Data is always null; Forge can pass network data.
 */
public interface IForgeMenuType {
    static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
        return new MenuType<>((id, inventory) -> factory.create(id, inventory, null));
    }

    interface IContainerFactory<T extends AbstractContainerMenu> {
        T create(int id, Inventory inventory, Object data);
    }
}
