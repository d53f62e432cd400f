// Stand-in for Minecraft's ProjectileUtil: walks this tick's motion in tenths of a block.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    /** The first solid block on the path, else the first entity whose box it crosses and the filter takes, else a miss. */
    public static HitResult m_278158_(Entity projectile, Predicate<Entity> filter) {
        Level level = projectile.m_9236_();
        Vec3 from = projectile.m_20182_();
        Vec3 move = projectile.m_20184_();
        int steps = (int) Math.ceil(Math.sqrt(move.m_82556_()) * 10.0D);
        HitResult entityHit = null;
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            double x = from.f_82479_ + move.f_82479_ * t, y = from.f_82480_ + move.f_82480_ * t, z = from.f_82481_ + move.f_82481_ * t;
            BlockPos pos = BlockPos.m_274561_(x, y, z);
            if (level.m_8055_(pos).m_60804_(level, pos)) {
                return new BlockHitResult(pos);
            }
            for (Entity e : level.entities) {
                if (entityHit == null && e != projectile && filter.test(e) && e.m_20191_().contains(x, y, z)) {
                    entityHit = new HitResult(HitResult.Type.ENTITY);
                }
            }
        }
        return entityHit != null ? entityHit : new HitResult(HitResult.Type.MISS);
    }
}
