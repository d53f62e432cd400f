// Stand-in for Minecraft's BlockHitResult: a hit on the block at pos.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    public BlockHitResult(BlockPos pos) {
        super(Type.BLOCK);
    }
}
