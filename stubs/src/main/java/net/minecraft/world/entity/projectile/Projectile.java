// Stand-in for Minecraft's Projectile: an entity that its path can make hit; its hits do nothing by default.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public abstract class Projectile extends Entity {
    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    protected boolean m_5603_(Entity entity) {
        return !entity.isRemoved();
    }

    protected void m_6532_(HitResult result) {
    }

    /** No job gives a missile an owner. */
    public Entity m_19749_() {
        return null;
    }
}
