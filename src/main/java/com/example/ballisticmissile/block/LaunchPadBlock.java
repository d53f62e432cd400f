/*
 * Makes the launch pad a wide, flat block that missile blocks must sit on. A right-click on it
 * becomes a server-to-client message that opens the targeting terminal for the clicking player.
 * The interaction runs on both sides, but only the server side sends the packet.
 */
package com.example.ballisticmissile.block;

import com.example.ballisticmissile.networking.ModMessages;
import com.example.ballisticmissile.networking.packet.OpenTerminalS2CPacket;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LaunchPadBlock extends Block {
    // 48x48 square centered on block (-16 to +32 in X/Z)
    protected static final VoxelShape SHAPE = Block.m_49796_(-16.0, 0.0, -16.0, 32.0, 8.0, 32.0);

    public LaunchPadBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The shape reaches one full block past this position on every side, making three blocks
        // across, and it is 8 units, half a block, tall.
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The server tells the clicking player's client to open the terminal.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            ModMessages.sendToPlayer(new OpenTerminalS2CPacket(), serverPlayer);
        }
        // Passing the client-side flag lets the result differ between the client and the server
        // copies of this call, whether or not a packet was sent.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
