// Stand-in for the game's level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;

public class Level {
    public final boolean f_46443_; // client side
    public final RandomSource f_46441_ = new RandomSource();
    public final Map<BlockPos, Block> blocks = new HashMap<>();

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    public void m_5594_(Player player, BlockPos pos, ResourceLocation sound, SoundSource source, float volume,
            float pitch) {
        // Prints instead of playing; volume, pitch and source are ignored.
        System.out.println("sound " + sound + " at " + pos);
    }
}
