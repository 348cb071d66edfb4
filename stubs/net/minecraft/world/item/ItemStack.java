// Stand-in for the game's item stack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    /**
     * Holds a null item; the game's empty stack holds air.
     */
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_150930_(Item item) {
        return this.item == item;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public int m_41613_() {
        return count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : (CompoundTag) tag.clone();
        return copy;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    public ItemStack m_41714_(Component name) {
        // Stored directly under display; the game writes JSON under display.Name.
        m_41784_().put("display", name);
        return this;
    }

    @Override
    public String toString() {
        return m_41619_() ? "empty" : count + " " + ForgeRegistries.ITEMS.getKey(item) + (tag == null ? "" : " " + tag);
    }
}
