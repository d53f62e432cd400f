/*
 * Defines the placed standard missile, a narrow column that must stand on a launch pad and is
 * destroyed when the pad below is removed. It carries a MissileBlockEntity, which the client draws
 * with the missile model. Unlike the heavy variant, it implements EntityBlock directly on a plain
 * Block, and its block entity type lives in the entity package.
 */
package com.example.ballisticmissile.block;

import com.example.ballisticmissile.entity.MissileBlockEntity;
import com.example.ballisticmissile.init.BlockInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MissileBlock extends Block implements EntityBlock {
    // Tighter hitbox for the missile block (smaller footprint)
    // X/Z: 4-12 (8x8 size), Y: 0-24
    protected static final VoxelShape SHAPE = Block.m_49796_(4.0, 0.0, 4.0, 12.0, 24.0, 12.0);

    public MissileBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // This MissileBlockEntity comes from the entity package, not the block package; it is the
        // type MissileBlockEntityRenderer draws.
        return new MissileBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // The block model is skipped, and the block entity renderer supplies the visible missile.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Block below = level.m_8055_(pos.m_7495_()).m_60734_();
        // Same rule as the heavy missile: placement and survival are allowed only with a launch
        // pad directly below.
        return below == BlockInit.LAUNCH_PAD.get();
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // The state's check calls back into the override above, so any neighbour change re-tests
        // the block below; true is passed along with the destroy.
        if (!state.m_60710_(level, pos)) {
            level.m_46961_(pos, true);
        }
    }
}
