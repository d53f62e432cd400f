// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private static final EntityType<Player> TYPE = new EntityType<>(null, 0.6F, 1.8F);

    protected Player(Level level) {
        super(TYPE, level);
    }

    protected void m_8097_() {
    }

    /**
     * Reads nothing; the game loads inventory, abilities and more here.
     */
    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }
}
