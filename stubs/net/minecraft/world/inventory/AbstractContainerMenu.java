// Stand-in for the game's container menu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final MenuType<?> type;

    protected AbstractContainerMenu(MenuType<?> type, int id) {
        this.type = type;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public void m_6199_(Container container) {
    }

    public void m_38946_() {
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    public void m_6877_(Player player) {
    }

    /**
     * Only moves the whole stack into the first empty accepting slot; the game merges into
     * matching stacks first.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        for (int i = 0; i < end - start; ++i) {
            Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
            if (!slot.m_6657_() && slot.m_5857_(stack)) {
                slot.m_269060_(stack.m_41777_());
                stack.m_41774_(stack.m_41613_());
                return true;
            }
        }
        return false;
    }

    protected void m_150411_(Player player, Container container) {
        for (int slot = 0; slot < container.size(); ++slot) {
            player.m_150109_().add(container.m_8020_(slot));
            container.m_6836_(slot, ItemStack.f_41583_);
        }
    }

    /**
     * No distance check; the game also needs the player near.
     */
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.level() == null || access.level().blocks.get(access.pos()) == block;
    }
}
