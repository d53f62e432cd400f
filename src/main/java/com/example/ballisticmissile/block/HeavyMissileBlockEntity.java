/*
 * Holds no data of its own; it gives the heavy missile block a block entity that the client can
 * draw with the registered heavy missile renderer.
 */
package com.example.ballisticmissile.block;

import com.example.ballisticmissile.init.BlockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class HeavyMissileBlockEntity extends BlockEntity {
    public HeavyMissileBlockEntity(BlockPos pos, BlockState state) {
        super(BlockInit.HEAVY_MISSILE_BE.get(), pos, state);
    }
}
