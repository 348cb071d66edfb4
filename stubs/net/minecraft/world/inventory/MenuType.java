// Stand-in for the game's menu type.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;

import net.minecraft.world.entity.player.Inventory;

public record MenuType<T extends AbstractContainerMenu>(BiFunction<Integer, Inventory, T> constructor) {
}
