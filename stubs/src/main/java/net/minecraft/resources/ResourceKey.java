// Stand-in for Minecraft's ResourceKey, here naming a registry of T.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
