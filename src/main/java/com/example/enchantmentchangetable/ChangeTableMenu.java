package com.example.enchantmentchangetable;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The table UI: an enchanted-book slot, a resource slot and a result slot, plus the
 * player's own inventory.
 *
 * <p>While the inputs are valid, the result slot holds a {@code ???} book tagged with
 * {@code ect_placeholder}. The real enchantment is only rolled on the server when the
 * result is taken, at which point the placeholder's tag is replaced with the rolled book's.
 */
public class ChangeTableMenu extends AbstractContainerMenu {
    /**
     * Costs are in experience points, not levels, and are compared against getTotalXp.
     */
    public static final int DIAMOND_COST_XP = 100;
    public static final int NETHERITE_COST_XP = 1000;

    /** Chance that a result rolls an enchantment flagged as cursed. */
    private static final float CURSE_CHANCE = 0.15F;
    /**
     * Marks the unrolled result; only stacks carrying this flag are rolled, so a finished book is
     * never rerolled.
     */
    private static final String PLACEHOLDER_TAG = "ect_placeholder";
    private static final int SLOT_BOOK = 0;
    private static final int SLOT_RESOURCE = 1;
    private static final int SLOT_RESULT = 2;
    private static final int INV_START = 3;
    /**
     * Exclusive end for moveItemStackTo: 3 + 27 inventory + 9 hotbar slots = 39.
     */
    private static final int HOTBAR_END = 39;

    /**
     * Shared across all menus and built lazily on the first roll; normalPool is assigned last so a
     * non-null value means both lists are ready.
     */
    private static List<Enchantment> normalPool;
    private static List<Enchantment> cursePool;

    private final ContainerLevelAccess access;
    private final Container inputs; // book, resource
    private final Container result = new ResultContainer();

    /** Client-side constructor, called through the menu type registered in the main class. */
    public ChangeTableMenu(int containerId, Inventory inventory) {
        // Client copy has no level access, so sounds and returning inputs on close happen only on
        // the server.
        this(containerId, inventory, ContainerLevelAccess.f_39287_);
    }

    public ChangeTableMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(EnchantmentChangeTable.TABLE_MENU.get(), containerId);
        this.access = access;

        // Overriding setChanged routes every input edit through slotsChanged, which rebuilds the
        // result.
        inputs = new SimpleContainer(2) {
            @Override
            public void m_6596_() {
                super.m_6596_();
                // Any change to the inputs refreshes the result slot.
                ChangeTableMenu.this.m_6199_(this);
            }
        };

        m_38897_(new Slot(inputs, SLOT_BOOK, 27, 47) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return ChangeTableMenu.isEnchantedBook(stack);
            }
        });
        m_38897_(new Slot(inputs, SLOT_RESOURCE, 76, 47) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                // Only resources with a positive cost fit, so the slot holds diamonds or netherite
                // ingots only.
                return ChangeTableMenu.costFor(stack) > 0;
            }
        });
        m_38897_(new Slot(result, 0, 134, 47) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            @Override
            public boolean m_8010_(Player player) {
                // Blocks pickup when inputs are invalid or the player lacks experience; creative
                // players always pass while inputs are valid.
                return ChangeTableMenu.this.canAfford(player);
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                ChangeTableMenu.this.handleTake(player, stack);
            }
        });

        // player inventory and hotbar
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Inventory indices 9..35 are the main grid; 0..8 are the hotbar, added below.
                m_38897_(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            m_38897_(new Slot(inventory, col, 8 + col * 18, 142));
        }
    }

    private static boolean isEnchantedBook(ItemStack stack) {
        // A book without stored enchantments is rejected, so plain enchanted-book items with an
        // empty list never count.
        return stack.m_150930_(Items.f_42690_) && !EnchantedBookItem.m_41163_(stack).isEmpty();
    }

    /** Experience points consumed by the given resource item, or 0 if it is not accepted. */
    public static int costFor(ItemStack stack) {
        if (stack.m_150930_(Items.f_42415_)) {
            return DIAMOND_COST_XP;
        }
        if (stack.m_150930_(Items.f_42418_)) {
            return NETHERITE_COST_XP;
        }
        return 0;
    }

    public int getCost() {
        return costFor(inputs.m_8020_(SLOT_RESOURCE));
    }

    private boolean isValid() {
        return isEnchantedBook(inputs.m_8020_(SLOT_BOOK)) && getCost() > 0;
    }

    /** Whether the player could take the result right now (valid inputs and enough experience). */
    public boolean canAfford(Player player) {
        // Creative bypasses only the experience check, never input validity.
        return isValid() && (player.m_150110_().f_35937_ || getTotalXp(player) >= getCost());
    }

    /** The player's total experience points. */
    public static int getTotalXp(Player player) {
        // Closed-form total points for whole levels, e.g. level 10: 100 + 60 = 160; level 20: 1000
        // - 810 + 360 = 550. Partial progress is added from the progress fraction times points
        // needed for the next level.
        int level = player.f_36078_;
        int xp = level <= 16 ? level * level + 6 * level
                : level <= 31 ? (int) (2.5 * level * level - 40.5 * level + 360)
                : (int) (4.5 * level * level - 162.5 * level + 2220);
        return xp + Math.round(player.f_36080_ * player.m_36323_());
    }

    @Override
    public void m_6199_(Container container) {
        super.m_6199_(container);
        if (container == inputs) {
            createResult();
        }
    }

    /** Puts the placeholder into the result slot if the inputs are valid. */
    private void createResult() {
        // The placeholder is recreated on every input change, so its tag never carries rolled
        // data.
        if (isValid()) {
            ItemStack placeholder = new ItemStack(Items.f_42690_);
            placeholder.m_41714_(Component.m_237113_("???").m_130940_(ChatFormatting.LIGHT_PURPLE));
            placeholder.m_41784_().m_128379_(PLACEHOLDER_TAG, true);
            result.m_6836_(0, placeholder);
        } else {
            result.m_6836_(0, ItemStack.f_41583_);
        }
        m_38946_();
    }

    /** Swaps the placeholder for the rolled book in-place, leaving rolled stacks untouched. */
    private void finalizeStack(Player player, ItemStack stack) {
        // Rolling happens only on the server; the client keeps the placeholder until the synced
        // stack arrives.
        if (player.m_9236_().f_46443_) {
            return;
        }
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128471_(PLACEHOLDER_TAG)) {
            boolean mending = inputs.m_8020_(SLOT_RESOURCE).m_150930_(Items.f_42418_);
            // Replaces the tag in place so the same stack object the player holds becomes the real
            // book.
            stack.m_41751_(roll(player, mending).m_41783_());
        }
    }

    /** Commits a take from the result slot: finalize, pay the experience, consume the inputs. */
    private void handleTake(Player player, ItemStack stack) {
        // The client returns before any cost or input change so it never diverges from the
        // server's state.
        if (player.m_9236_().f_46443_) {
            return;
        }
        finalizeStack(player, stack);

        // Read before the inputs are cleared, since getCost depends on the resource slot.
        int cost = getCost();
        if (!player.m_150110_().f_35937_) {
            player.m_6756_(-cost);
        }

        // The whole book stack is consumed while only one resource item is spent per take.
        inputs.m_6836_(SLOT_BOOK, ItemStack.f_41583_);
        ItemStack resource = inputs.m_8020_(SLOT_RESOURCE);
        resource.m_41774_(1);
        // Reassigning the slot fires setChanged, which rebuilds or clears the result.
        inputs.m_6836_(SLOT_RESOURCE, resource.m_41619_() ? ItemStack.f_41583_ : resource);

        access.m_39292_((level, pos) -> level.m_5594_(null, pos,
                SoundEvents.f_11887_, SoundSource.BLOCKS, 1.0F,
                level.f_46441_.m_188501_() * 0.1F + 0.9F));
    }

    /** Rolls the actual result. */
    private static ItemStack roll(Player player, boolean mending) {
        if (mending) {
            return EnchantedBookItem.m_41161_(new EnchantmentInstance(Enchantments.f_44962_, 1));
        }
        // Lazy so the registry is fully populated before the pools are split.
        initPools();

        RandomSource rng = player.m_217043_();
        List<Enchantment> pool = rng.m_188501_() < CURSE_CHANCE ? cursePool : normalPool;
        Enchantment enchantment = pool.get(rng.m_188503_(pool.size()));
        // Level is uniform in 1..max level, e.g. 1..5 for an enchantment with max level 5.
        int level = 1 + rng.m_188503_(enchantment.m_6586_());
        return EnchantedBookItem.m_41161_(new EnchantmentInstance(enchantment, level));
    }

    /**
     * Splits the vanilla enchantments, except mending, into one pool of normal ones and one
     * of cursed ones.
     */
    private static synchronized void initPools() {
        // Synchronized with this check so the pools are built once even if two threads roll
        // together.
        if (normalPool != null) {
            return;
        }
        List<Enchantment> normal = new ArrayList<>();
        List<Enchantment> curses = new ArrayList<>();
        for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS) {
            ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
            // Only the minecraft namespace is pooled, so enchantments from other mods never
            // appear.
            if (id != null && "minecraft".equals(id.m_135827_())
                    && enchantment != Enchantments.f_44962_) {
                (enchantment.m_6589_() ? curses : normal).add(enchantment);
            }
        }
        cursePool = curses;
        normalPool = normal;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (slot == null || !slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        ItemStack original = stack.m_41777_();

        if (index == SLOT_RESULT) {
            // Roll the real book before moving it into the inventory.
            if (!slot.m_8010_(player)) {
                return ItemStack.f_41583_;
            }
            // Checked before rolling so a full inventory does not consume a roll that could not be
            // stored.
            if (player.m_150109_().m_36062_() < 0) {
                return ItemStack.f_41583_; // no free inventory slot
            }
            finalizeStack(player, stack);
            // Reverse fill puts the result into the hotbar first.
            if (!this.m_38903_(stack, INV_START, HOTBAR_END, true)) {
                return ItemStack.f_41583_;
            }
        } else if (index < INV_START) {
            if (!this.m_38903_(stack, INV_START, HOTBAR_END, false)) {
                return ItemStack.f_41583_;
            }
        } else {
            int target;
            if (isEnchantedBook(stack)) {
                target = SLOT_BOOK;
            } else if (costFor(stack) > 0) {
                target = SLOT_RESOURCE;
            } else {
                return ItemStack.f_41583_;
            }
            // Range is the single target slot, so each item type lands only in its own input.
            if (!this.m_38903_(stack, target, target + 1, false)) {
                return ItemStack.f_41583_;
            }
        }

        if (stack.m_41619_()) {
            slot.m_269060_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        // Nothing moved: return empty so the caller stops repeating the quick move.
        if (stack.m_41613_() == original.m_41613_()) {
            return ItemStack.f_41583_;
        }
        // For the result slot this runs handleTake, paying the cost and consuming inputs.
        slot.m_142406_(player, stack);
        return original;
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // Return the inputs to the player.
        this.access.m_39292_((level, pos) -> this.m_150411_(player, this.inputs));
    }

    @Override
    public boolean m_6875_(Player player) {
        // Closes the menu if the block is gone or the player moved out of reach.
        return m_38889_(this.access, player, EnchantmentChangeTable.TABLE_BLOCK.get());
    }
}
