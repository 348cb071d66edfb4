// Stand-in for the game's player.
package net.minecraft.world.entity.player;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class Player {
    public int f_36078_; // experience level
    public float f_36080_; // progress to the next level, 0 to 1

    private final Level level;
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();
    private final RandomSource random = new RandomSource();

    public Player(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public RandomSource m_217043_() {
        return random;
    }

    public int m_36323_() {
        return f_36078_ >= 30 ? 112 + 9 * (f_36078_ - 30)
                : f_36078_ >= 15 ? 37 + 5 * (f_36078_ - 15)
                : 7 + 2 * f_36078_;
    }

    /**
     * Progress is rounded to whole points and no total or score is kept, unlike the game.
     */
    public void m_6756_(int points) {
        int left = Math.round(f_36080_ * m_36323_()) + points;
        while (left < 0 && f_36078_ > 0) {
            --f_36078_;
            left += m_36323_();
        }
        while (left >= m_36323_()) {
            left -= m_36323_();
            ++f_36078_;
        }
        f_36080_ = Math.max(left, 0) / (float) m_36323_();
    }
}
