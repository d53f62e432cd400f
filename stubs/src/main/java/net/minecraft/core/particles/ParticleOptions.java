// Stand-in for Minecraft's particle kinds, named by their field.
package net.minecraft.core.particles;

public record ParticleOptions(String name) {
}
