// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    /**
     * Always type "explosion"; the game uses player explosion when both entities are given.
     */
    public DamageSource m_269036_(Entity cause, Entity owner) {
        return new DamageSource("explosion", cause, owner);
    }
}
