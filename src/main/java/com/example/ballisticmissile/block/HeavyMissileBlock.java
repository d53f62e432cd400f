/*
 * Defines the placed heavy missile, a block drawn only by its block entity and three blocks tall.
 * It may stand only on a launch pad and removes itself when that support goes. The
 * neighbour-update handler re-runs the state's placement check, which reaches the override below,
 * and destroys the block when the check fails.
 */
package com.example.ballisticmissile.block;

import com.example.ballisticmissile.init.BlockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class HeavyMissileBlock extends BaseEntityBlock {
    /**
     * Spans 0 to 16 in X and Z and 0 to 48 in Y, in sixteenths of a block, so it covers one
     * block's footprint and three blocks of height.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 48.0, 16.0);

    public HeavyMissileBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // The block's own model is not drawn; what players see comes from the renderer registered
        // for HEAVY_MISSILE_BE.
        return RenderShape.INVISIBLE;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new HeavyMissileBlockEntity(pos, state);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Only the block directly below counts, so a missile resting on anything other than a
        // launch pad fails the check.
        Block below = level.m_8055_(pos.m_7495_()).m_60734_();
        return below == BlockInit.LAUNCH_PAD.get();
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (!state.m_60710_(level, pos)) {
            level.m_46961_(pos, true);
        }
    }
}
