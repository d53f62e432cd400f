// Stand-in for Minecraft's BlockState: here the one state of its block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60710_(LevelReader level, BlockPos pos) {
        return block.m_7898_(this, level, pos);
    }

    /** A full solid block: in this stand-in, anything but air and fire. */
    public boolean m_60804_(BlockGetter level, BlockPos pos) {
        return block != Blocks.AIR && block != Blocks.f_50083_;
    }
}
