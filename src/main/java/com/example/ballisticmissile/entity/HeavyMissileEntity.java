/*
 * Heavy missile: on the server it climbs straight up, switches to a dive once past an apex set by
 * its horizontal distance to the target, and explodes when its path meets a block. It calls
 * m_6075_ rather than MissileEntity's m_8119_, so the parent's flight code does not run and this
 * class repeats that sequence with larger numbers. Each tick both sides advance the position by
 * the motion and turn pitch and yaw to match it, while the client adds a dense exhaust trail.
 */
package com.example.ballisticmissile.entity;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class HeavyMissileEntity extends MissileEntity {
    // -1 表示尚未记录发射高度
    private double startY = -1.0D;

    public HeavyMissileEntity(EntityType<? extends HeavyMissileEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8119_() {
        // While flightTicks is 0 or 1, both m_146926_ and f_19860_ are set to -90, so the missile
        // begins at that pitch.
        if (this.flightTicks <= 1) {
            this.m_146926_(-90.0F);
            this.f_19860_ = -90.0F;
        }

        if (this.m_9236_().f_46443_) {
            this.spawnHeavyParticles();
        }

        super.m_6075_();
        // Counted after the base tick, so the first server pass below sees 1 and the launch burst
        // runs on passes 1 and 2.
        this.flightTicks++;

        if (!this.m_9236_().f_46443_) {
            // With no target set through setTargetDestination, the missile calls m_146870_ and
            // returns before any motion is set.
            if (this.targetDest == null) {
                this.m_146870_();
                return;
            }

            if (this.startY == -1.0D) {
                this.startY = this.m_20186_();
            }

            if (this.flightTicks <= 2) {
                ServerLevel sl = (ServerLevel) this.m_9236_();
                // 重度弹：超大核心烟柱
                sl.m_8767_(ParticleTypes.f_123777_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 600, 3.0D, 0.5D, 3.0D, 0.01D);
                sl.m_8767_(ParticleTypes.f_123755_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 400, 2.0D, 0.5D, 2.0D, 0.05D);
                sl.m_8767_(ParticleTypes.f_123744_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 200, 1.2D, 0.5D, 1.2D, 0.1D);
            }

            int currentPhase = this.f_19804_.m_135370_(PHASE);

            if (currentPhase == ASCENT) {
                // Speed grows by 0.15 per tick, so it is 1.5 at tick 10, and the 3.5 cap first
                // applies at tick 24 (3.6).
                double speed = Math.min(3.5D, this.flightTicks * 0.15D);
                this.m_20334_(0.0D, speed, 0.0D);

                double apexHeight = this.startY + 100.0D;
                if (this.targetDest != null) {
                    double dX = this.targetDest.f_82479_ - this.m_20185_();
                    double dZ = this.targetDest.f_82481_ - this.m_20189_();
                    double horizontalDist = Math.sqrt(dX * dX + dZ * dZ);

                    double calcHeight = horizontalDist * 0.6D;
                    // The apex is 0.6 of the horizontal distance, clamped to 120..400 above
                    // launch. A distance of 500 gives 300. A distance of 100 gives 60, clamped to
                    // 120. Beyond about 667 blocks it stays at 400.
                    apexHeight = this.startY + Math.min(400.0D, Math.max(120.0D, calcHeight));
                }

                if (this.m_20186_() >= apexHeight) {
                    // PHASE is synced entity data, so the client also sees the switch to ATTACK,
                    // and the parent's m_7380_ writes it to NBT.
                    this.f_19804_.m_135381_(PHASE, ATTACK);
                }
            } else {
                if (this.m_20186_() > this.targetDest.f_82480_ + 2.0D) {
                    // Each tick the velocity is replaced outright by a 5-block step toward the
                    // target, so the dive keeps tracking until it is within 2 blocks of the
                    // target's height.
                    Vec3 dir = this.targetDest.m_82546_(this.m_20182_()).m_82541_();
                    this.m_20256_(dir.m_82490_(5.0D)); // 高速俯冲
                } else {
                    // 到达目标高度后，锁定弹头方向，不再追踪
                    Vec3 currentMovement = this.m_20184_();
                    // The squared-length check avoids normalising a near-zero motion; otherwise
                    // the current heading is kept at speed 5.
                    if (currentMovement.m_82556_() > 0.01D) {
                        Vec3 lockedDir = currentMovement.m_82541_();
                        this.m_20256_(lockedDir.m_82490_(5.0D));
                    }
                }
            }

            HitResult hitResult = ProjectileUtil.m_278158_(this, (entity) -> {
                return this.m_5603_(entity);
            });

            if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
                this.explode();
                this.m_146870_();
                return;
            }

            if (hitResult.m_6662_() != HitResult.Type.MISS) {
                this.m_6532_(hitResult);
            }
        }

        Vec3 movement = this.m_20184_();
        this.m_6034_(this.m_20185_() + movement.f_82479_, this.m_20186_() + movement.f_82480_, this.m_20189_() + movement.f_82481_);
        // 57.29... is degrees per radian, turning the angle results into degrees. Pitch uses
        // vertical against horizontal speed, and yaw uses X against Z.
        this.m_146926_((float)(Mth.m_14136_(movement.f_82480_, movement.m_165924_()) * 57.2957763671875D));
        this.m_146922_((float)(Mth.m_14136_(movement.f_82479_, movement.f_82481_) * 57.2957763671875D));
    }

    private void spawnHeavyParticles() {
        Vec3 motion = this.m_20184_();
        // No trail until speed exceeds 0.1 (squared 0.01). The emitter sits 0.5 behind the missile
        // along its motion and 0.5 higher.
        if (motion.m_82556_() > 0.01D) {
            Vec3 dir = motion.m_82541_();
            double offset = 0.5D;
            double tailX = this.m_20185_() - dir.f_82479_ * offset;
            double tailY = this.m_20186_() - dir.f_82480_ * offset + 0.5D;
            double tailZ = this.m_20189_() - dir.f_82481_ * offset;

            // Twenty particles per tick scatter up to 0.75 on each axis. The first five also spawn
            // a second kind at 30% of that scatter, sinking faster.
            for (int i = 0; i < 20; i++) {
                double rx = (this.f_19796_.m_188500_() - 0.5D) * 1.5D;
                double ry = (this.f_19796_.m_188500_() - 0.5D) * 1.5D;
                double rz = (this.f_19796_.m_188500_() - 0.5D) * 1.5D;
                this.m_9236_().m_7106_(ParticleTypes.f_123778_, tailX + rx, tailY + ry, tailZ + rz, 0.0D, -0.1D, 0.0D);
                if (i < 5) {
                    this.m_9236_().m_7106_(ParticleTypes.f_123744_, tailX + rx * 0.3D, tailY + ry * 0.3D, tailZ + rz * 0.3D, 0.0D, -0.3D, 0.0D);
                }
            }
        }
    }

    // 重度弹伤害：320 内核 / 40 外层 / 15 边缘 / 6 最外层
    @Override
    protected void explode() {
        // Only the server acts; on the client this method does nothing. Blast power is 16, and the
        // sound plays at volume 20 and pitch 0.2.
        if (!this.m_9236_().f_46443_ && this.m_9236_() instanceof ServerLevel sl) {
            this.m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 16.0F, true, Level.ExplosionInteraction.TNT);

            sl.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11913_, SoundSource.BLOCKS, 20.0F, 0.2F);

            sl.m_8767_(ParticleTypes.f_123777_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1500, 25.0D, 2.0D, 25.0D, 0.02D);
            sl.m_8767_(ParticleTypes.f_123812_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 50, 3.0D, 3.0D, 3.0D, 0.0D);

            float effectRadius = 75.0F;
            List<LivingEntity> targets = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(effectRadius));

            for (LivingEntity target : targets) {
                double dist = target.m_20270_(this);

                // The query box is a cube inflated by 75, so this test trims its corners. For
                // example, a target 30 away takes 15 damage, and its intensity of 0.6 gives a
                // horizontal push of 0.12 and an upward push of 0.06. Between 60 and 75 only the
                // push applies.
                if (dist < effectRadius) {
                    float damage = 0.0F;
                    if (dist <= 10.0D) damage = 320.0F;
                    else if (dist <= 25.0D) damage = 40.0F;
                    else if (dist <= 45.0D) damage = 15.0F;
                    else if (dist <= 60.0D) damage = 6.0F;

                    if (damage > 0.0F) {
                        target.m_6469_(this.m_269291_().m_269036_(this, this.m_19749_()), damage);
                    }

                    double intensity = (1.0D - (dist / effectRadius));
                    double dirX = (target.m_20185_() - this.m_20185_()) / dist;
                    double dirZ = (target.m_20189_() - this.m_20189_()) / dist;

                    double horizontalPower = 0.2D;
                    double verticalPower = 0.10D;
                    target.m_5997_(dirX * intensity * horizontalPower, intensity * verticalPower, dirZ * intensity * horizontalPower);
                    target.f_19864_ = true;
                }
            }

            this.m_146870_();
        }
    }
}
