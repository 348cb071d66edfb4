/*
 * Defines a crafting-table-style block whose only change is what opening it produces. m_7246_
 * returns a provider that builds a ChangeTableMenu tied to this block's level and position, under
 * a fixed title.
 */
package com.example.enchantmentchangetable;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CraftingTableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block itself. It extends {@link CraftingTableBlock} and only changes what the
 * right-click opens — our own {@link ChangeTableMenu} instead of the crafting grid.
 */
public class ChangeTableBlock extends CraftingTableBlock {
    /**
     * One shared title component, built from a language key, is used for every menu this block
     * opens.
     */
    private static final Component TITLE =
            Component.m_237115_("container.enchantment_change_table.title");

    public ChangeTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
        // The level and position passed in let the menu check that the player is still at this
        // block and hand the inputs back when it closes.
        return new SimpleMenuProvider(
                (id, inventory, player) -> new ChangeTableMenu(id, inventory, ContainerLevelAccess.m_39289_(level, pos)),
                TITLE);
    }
}
