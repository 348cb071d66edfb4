/*
 * Drives the stub game with typed actions to check the enchantment change table: its creative tab
 * entry, menu and screen, slot rules, XP payment and cost line. Most tests begin with open, which
 * starts a fresh game with the table open and its inputs filled, and play captures what the
 * actions print. The mod loads once for the class, so all tests share its registrations.
 */
package com.example.enchantmentchangetable;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import com.example.enchantmentchangetable.client.ChangeTableScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChangeTableTest {
    private static final String TABLE = "enchantment_change_table:enchantment_change_table";
    /**
     * Replaced by open; JUnit builds a new test object per test, so tests that only call play also
     * start from a fresh game.
     */
    private Minecraft game = new Minecraft();

    @BeforeAll
    static void load() throws Exception {
        Minecraft.load(EnchantmentChangeTable.class.getName());
    }

    /** A new world: the table open, a sharpness book and the resource in, then the actions. */
    private void open(String resource, String... actions) {
        game = new Minecraft();
        // Inventory.add puts the book and the resource in the first two empty inventory slots;
        // shifting menu slots 30 and 31 then moves them into the table's inputs, slots 0 and 1.
        play("place " + TABLE, "use", "book minecraft:sharpness 3", "give minecraft:" + resource, "shift 30", "shift 31");
        play(actions);
    }

    /** Gives what the actions printed. */
    private String play(String... actions) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        for (String action : actions) {
            game.run(action.split(" "));
        }
        System.setOut(out);
        return bytes.toString();
    }

    private String slot(int index) {
        return game.menu.f_38839_.get(index).m_7993_().toString();
    }

    private int xp() {
        return ChangeTableMenu.getTotalXp(game.f_91074_);
    }

    @Test
    void loadingPutsTheItemIntoOneTab() {
        ResourceLocation id = new ResourceLocation(TABLE);
        BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256791_);
        BuildCreativeModeTabContentsEvent other = new BuildCreativeModeTabContentsEvent(id);
        FMLJavaModLoadingContext.get().getModEventBus().post(tab);
        FMLJavaModLoadingContext.get().getModEventBus().post(other);
        assertEquals(List.of(ForgeRegistries.ITEMS.getValue(id)), tab.contents());
        assertEquals(List.of(), other.contents());
    }

    @Test // also needs the block and menu type registered
    void useOpensMenuAndScreen() {
        play("place " + TABLE, "use");
        assertInstanceOf(ChangeTableMenu.class, game.menu);
        assertInstanceOf(ChangeTableScreen.class, game.screen);
        assertEquals("Enchanted Book Change Table", game.screen.title.toString());
    }

    @Test
    void inputsPreviewAndSlotsRefuseWrongItems() {
        open("diamond");
        assertEquals("1 minecraft:enchanted_book {ect_placeholder=true, display=???}", slot(2));
        // Both inputs are shifted out, then a plain enchanted book is picked up and offered to
        // each input; both refuse it, so it stays carried.
        play("shift 0", "shift 1", "give minecraft:enchanted_book", "click 30", "click 0", "click 1");
        assertEquals("empty empty empty 1 minecraft:diamond", slot(0) + " " + slot(1) + " " + slot(2) + " " + slot(4));
        assertEquals("1 minecraft:enchanted_book", game.carried.toString());
    }

    @Test
    void clickingTheResultPays() {
        // Level 10 is 160 points and the diamond result costs 100, leaving 60; one of the two
        // diamonds is used.
        open("diamond 2", "xp 10", "click 2");
        assertEquals(160 - 100, xp());
        assertEquals("empty 1 minecraft:diamond", slot(0) + " " + slot(1));
        assertTrue(game.carried.toString().matches(".* \\{StoredEnchantments=\\[\\S+ \\d]}"));
        open("netherite_ingot", "xp 30", "click 2");
        assertEquals(1395 - 1000, xp());
        assertEquals("1 minecraft:enchanted_book {StoredEnchantments=[minecraft:mending 1]}", game.carried.toString());
        // Level 20 is 550 points, short of the 1000 this costs, so nothing is taken until creative
        // mode, which charges nothing.
        open("netherite_ingot", "xp 20", "click 2");
        assertTrue(game.carried.m_41619_());
        play("creative", "click 2");
        assertEquals(550, xp());
        assertFalse(game.carried.m_41619_());
    }

    @Test
    void shiftingTheResultPaysUnlessFull() {
        open("diamond", "xp 10", "shift 2");
        assertEquals(60, xp());
        assertTrue(slot(38).contains("StoredEnchantments"));
        open("diamond", "xp 10");
        // The stub inventory never stacks, so 36 gives fill every slot; shifting the result then
        // finds no room, pays nothing and leaves the inputs and preview in place.
        for (int i = 0; i < 36; ++i) {
            play("give minecraft:diamond");
        }
        play("shift 2");
        assertEquals(160, xp());
        assertTrue((slot(0) + slot(2)).matches(".*sharpness.*placeholder.*"));
    }

    @Test
    void closingReturnsTheInputs() {
        open("diamond", "close");
        assertTrue(game.f_91074_.m_150109_().m_8020_(1).toString().contains("diamond"));
    }

    @Test
    void closesWhenTableIsGone() {
        open("diamond", "place minecraft:stone");
        assertNull(game.menu);
    }

    @Test
    void costLineColours() {
        open("diamond", "xp 10");
        assertTrue(play("show").contains("\"Cost: 100 XP\" at 96, 69 colour 80FF20"));
        // Level 5 is 55 points, below the 100 cost, so the line turns red; without a resource
        // there is no cost line at all.
        play("xp 5");
        assertTrue(play("show").contains("colour FF6060"));
        play("shift 1");
        assertFalse(play("show").contains("Cost"));
    }

    @Test // levels 10, 20 and 30 are checked above
    void totalXpAboveLevel31AndProgress() {
        play("xp 40");
        // Level 40 is 2920 points; the next level needs 112 + 9 × 10 = 202, and half of that adds
        // 101.
        game.f_91074_.f_36080_ = 0.5F; // of the 202 points to level 41
        assertEquals(2920 + 101, xp());
    }
}
