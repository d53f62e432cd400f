// Stand-in for Minecraft's Packet, sent to a listener of type T.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
