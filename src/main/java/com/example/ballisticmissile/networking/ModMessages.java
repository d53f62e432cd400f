/*
 * Holds the mod's SimpleChannel, which register() creates and sendToPlayer uses to push a message
 * to a single player. register() must run before any send, because INSTANCE stays null until then.
 * The two sides accept each other only when both report protocol version "1".
 */
package com.example.ballisticmissile.networking;

import com.example.ballisticmissile.BallisticMissileMod;
import com.example.ballisticmissile.networking.packet.OpenTerminalS2CPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's network channel and the one message it carries, from the server to a player's client.
 */
public class ModMessages {
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;

    public static void register() {
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation(BallisticMissileMod.MODID, "messages"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
        // Id 0 ties the packet class to toBytes as writer, its buffer constructor as reader and
        // handle for the receiving side.
        INSTANCE.registerMessage(0, OpenTerminalS2CPacket.class, OpenTerminalS2CPacket::toBytes, OpenTerminalS2CPacket::new, OpenTerminalS2CPacket::handle);
    }

    /**
     * The message is delivered to the one given player only, and its class must be one registered
     * above.
     */
    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
