/*
 * Registers the table block, its block item and its menu type through deferred registers attached
 * to the mod event bus. On the client it then links the menu type to ChangeTableScreen, and it
 * adds the item to one creative tab. The item supplier calls TABLE_BLOCK.get(), so it depends on
 * blocks being registered before items. The menu type builds client menus with the two-argument
 * constructor, while server menus come from ChangeTableBlock.
 */
package com.example.enchantmentchangetable;

import com.example.enchantmentchangetable.client.ChangeTableScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Enchanted Book Change Table.
 *
 * <p>Registers the table block, its item and its menu, and adds the item to a creative tab.
 * The menu itself is described in {@link ChangeTableMenu}.
 */
@Mod(EnchantmentChangeTable.MODID)
public class EnchantmentChangeTable {
    public static final String MODID = "enchantment_change_table";

    /**
     * Each deferred register only gathers suppliers, and none of these entries exists until the
     * constructor attaches the register to the bus.
     */
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    private static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MODID);

    /**
     * The block copies the properties of an existing vanilla block.
     */
    public static final RegistryObject<Block> TABLE_BLOCK = BLOCKS.register("enchantment_change_table",
            () -> new ChangeTableBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50078_)));

    /**
     * TABLE_BLOCK.get() only resolves once blocks are registered, and Forge fills the block
     * registry before the item registry.
     */
    public static final RegistryObject<Item> TABLE_ITEM = ITEMS.register("enchantment_change_table",
            () -> new BlockItem(TABLE_BLOCK.get(), new Item.Properties()));

    /**
     * The factory ignores the buffer and uses the constructor without a block position, so a
     * client menu carries the default access.
     */
    public static final RegistryObject<MenuType<ChangeTableMenu>> TABLE_MENU = MENUS.register("enchantment_change_table",
            () -> IForgeMenuType.create((id, inventory, buf) -> new ChangeTableMenu(id, inventory)));

    public EnchantmentChangeTable() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // If any of these three calls is missing, that register's entries are never created and
        // the matching RegistryObject.get() fails.
        BLOCKS.register(bus);
        ITEMS.register(bus);
        MENUS.register(bus);
        bus.addListener(this::addToCreativeTab);
        bus.addListener(this::clientSetup);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        // Only the client fires this event, so a server never loads the screen class.
        event.enqueueWork(() -> MenuScreens.m_96206_(TABLE_MENU.get(), ChangeTableScreen::new));
    }

    private void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // Only one tab key matches, so the item appears in exactly one creative tab.
        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.accept(TABLE_ITEM);
        }
    }
}
