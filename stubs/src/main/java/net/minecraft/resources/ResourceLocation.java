// Stand-in for Minecraft's ResourceLocation: namespace and path.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
}
