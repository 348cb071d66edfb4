// Stand-in for the game: loads the mod, then takes one player's typed actions.
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Minecraft {
    private static final BlockPos TABLE = new BlockPos(0, 64, 0);

    public final Level level = new Level(false);
    public final Player f_91074_ = new Player(level);
    public AbstractContainerMenu menu;
    public AbstractContainerScreen<?> screen;
    public ItemStack carried = ItemStack.f_41583_;

    /** Loads the mod as Forge does, once per run. */
    public static void load(String modClass) throws Exception {
        Class<?> type = Class.forName(modClass);
        String id = type.getAnnotation(Mod.class).value();
        String toml = new String(Minecraft.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        if (!toml.replace(" ", "").contains("modId=\"" + id + "\"")) {
            throw new IllegalStateException("mods.toml does not declare " + id);
        }
        type.getConstructor().newInstance();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.post(ForgeRegistries.BLOCKS);
        bus.post(ForgeRegistries.ITEMS);
        bus.post(ForgeRegistries.MENU_TYPES);
        BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256791_);
        bus.post(tab);
        for (Item item : tab.contents()) {
            System.out.println(tab.getTabKey() + " tab: " + ForgeRegistries.ITEMS.getKey(item));
        }
        bus.post(new FMLClientSetupEvent());
        Component.loadLanguage(id);
    }

    public static void main(String[] args) throws Exception {
        load(args[0]);
        Minecraft game = new Minecraft();
        new BufferedReader(new InputStreamReader(System.in)).lines().filter(line -> !line.isBlank())
                .forEach(line -> game.run(line.trim().split("\\s+")));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void run(String... words) {
        Inventory inventory = f_91074_.m_150109_();
        switch (words[0]) {
            case "place" -> level.blocks.put(TABLE, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(words[1])));
            case "xp" -> {
                f_91074_.f_36078_ = Integer.parseInt(words[1]);
                f_91074_.f_36080_ = 0;
            }
            case "creative" -> f_91074_.m_150110_().f_35937_ = true;
            case "give" -> inventory.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1])),
                    words.length > 2 ? Integer.parseInt(words[2]) : 1));
            case "book" -> inventory.add(EnchantedBookItem.m_41161_(new EnchantmentInstance(
                    ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(words[1])), Integer.parseInt(words[2]))));
            case "use" -> {
                if (level.blocks.get(TABLE) == null) {
                    return;
                }
                // The block's menu provider is asked with a null block state, unlike the game,
                // which passes the block's real state.
                MenuProvider provider = level.blocks.get(TABLE).m_7246_(null, level, TABLE);
                menu = provider.createMenu(1, inventory, f_91074_);
                MenuScreens.ScreenConstructor constructor = MenuScreens.screens.get(menu.type);
                if (constructor == null) {
                    System.out.println("no screen for this menu");
                } else {
                    screen = constructor.create(menu.type.constructor().apply(1, inventory), inventory,
                            provider.getDisplayName());
                    screen.f_96541_ = this;
                }
            }
            case "click" -> {
                Slot slot = menu.f_38839_.get(Integer.parseInt(words[1]));
                // Clicks only move a whole stack into an empty hand or onto an empty slot that
                // accepts it; unlike the game, stacks are never merged, swapped or split.
                if (carried.m_41619_() && slot.m_6657_() && slot.m_8010_(f_91074_)) {
                    carried = slot.m_7993_();
                    slot.m_269060_(ItemStack.f_41583_);
                    slot.m_142406_(f_91074_, carried);
                } else if (!carried.m_41619_() && !slot.m_6657_() && slot.m_5857_(carried)) {
                    slot.m_269060_(carried);
                    carried = ItemStack.f_41583_;
                }
            }
            case "shift" -> menu.m_7648_(f_91074_, Integer.parseInt(words[1]));
            case "close" -> {
                menu.m_6877_(f_91074_);
                // If the inventory is full the carried stack is lost here, while the game drops it
                // into the world.
                inventory.add(carried);
                carried = ItemStack.f_41583_;
                menu = null;
                screen = null;
            }
            case "show" -> {
                System.out.println("level " + f_91074_.f_36078_ + ", progress " + f_91074_.f_36080_ + ", carried " + carried);
                if (menu != null) {
                    for (int i = 0; i < menu.f_38839_.size(); ++i) {
                        if (menu.f_38839_.get(i).m_6657_()) {
                            System.out.println("slot " + i + ": " + menu.f_38839_.get(i).m_7993_());
                        }
                    }
                    if (screen != null) {
                        for (int i = 0; i < 3; ++i) {
                            screen.f_97732_.f_38839_.get(i).m_269060_(menu.f_38839_.get(i).m_7993_().m_41777_());
                        }
                        screen.m_88315_(new GuiGraphics(), 0, 0, 0);
                    }
                }
            }
            default -> System.out.println("unknown action: " + words[0]);
        }
        if (menu != null && !menu.m_6875_(f_91074_)) {
            run("close");
        }
    }
}
