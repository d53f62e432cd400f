// Stand-in for Minecraft's RenderType: an entity render type, named by its factory, for a texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110452_(ResourceLocation texture) {
        return new RenderType("m_110452_", texture);
    }

    public static RenderType m_110458_(ResourceLocation texture) {
        return new RenderType("m_110458_", texture);
    }
}
