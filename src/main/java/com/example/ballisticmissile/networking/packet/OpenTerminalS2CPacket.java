package com.example.ballisticmissile.networking.packet;

import java.util.function.Supplier;

import com.example.ballisticmissile.client.MissileTerminalScreen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Tells a player's client to open MissileTerminalScreen. It carries no data.
 */
public class OpenTerminalS2CPacket {
    public OpenTerminalS2CPacket() {
    }

    public OpenTerminalS2CPacket(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // The screen class is only named inside the client-only branch, so a dedicated server never loads it.
        context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> MissileTerminalScreen::open));
    }
}
