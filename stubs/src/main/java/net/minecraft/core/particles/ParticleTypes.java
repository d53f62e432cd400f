// Stand-in for Minecraft's ParticleTypes: the six kinds the mod spawns.
package net.minecraft.core.particles;

/**
 * Each is a record equal by name, not a registered particle type as in Minecraft.
 */
public class ParticleTypes {
    public static final ParticleOptions f_123744_ = new ParticleOptions("f_123744_");
    public static final ParticleOptions f_123755_ = new ParticleOptions("f_123755_");
    public static final ParticleOptions f_123777_ = new ParticleOptions("f_123777_");
    public static final ParticleOptions f_123778_ = new ParticleOptions("f_123778_");
    public static final ParticleOptions f_123796_ = new ParticleOptions("f_123796_");
    public static final ParticleOptions f_123812_ = new ParticleOptions("f_123812_");
}
