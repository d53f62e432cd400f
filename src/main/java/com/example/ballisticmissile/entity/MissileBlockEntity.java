/*
 * Block entity with no data or behaviour of its own, bound to the BlockInit.MISSILE_BE type at
 * construction.
 */
package com.example.ballisticmissile.entity;

import com.example.ballisticmissile.init.BlockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MissileBlockEntity extends BlockEntity {
    public MissileBlockEntity(BlockPos pos, BlockState state) {
        super(BlockInit.MISSILE_BE.get(), pos, state);
    }
}
