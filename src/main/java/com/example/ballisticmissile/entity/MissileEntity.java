/*
 * Light missile projectile driven by a two-phase state held in PHASE. In ASCENT, the server ramps
 * vertical speed until the missile passes an apex derived from its horizontal distance to
 * targetDest. It then flips to ATTACK, where the velocity is steered toward the target each tick.
 * A block hit runs explode, which applies the blast, layered sounds, ring damage, knockback and a
 * few fires, then removes the entity. setTargetDestination must be called before the first server
 * tick, and the target, phase and peakHeight are kept in NBT.
 */
package com.example.ballisticmissile.entity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class MissileEntity extends Projectile implements ItemSupplier {
    /**
     * Synced integer holding ASCENT or ATTACK and shared with subclasses; m_8097_ registers it
     * with ASCENT as the default.
     */
    protected static final EntityDataAccessor<Integer> PHASE = SynchedEntityData.m_135353_(MissileEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Stays null until setTargetDestination is called; any server tick that finds it null removes
     * the missile.
     */
    protected Vec3 targetDest = null;
    protected double peakHeight = 0.0D;
    /**
     * Incremented once per tick after the base tick; it drives the speed ramp and the launch
     * burst.
     */
    protected int flightTicks = 0;

    protected static final int ASCENT = 0;
    protected static final int ATTACK = 1;

    public MissileEntity(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    protected void m_8097_() {
        this.f_19804_.m_135372_(PHASE, ASCENT);
    }

    public void setTargetDestination(Vec3 pos) {
        this.targetDest = pos;
        double dx = this.m_20185_() - pos.f_82479_;
        double dz = this.m_20189_() - pos.f_82481_;
        double dist = Math.sqrt(dx * dx + dz * dz);
        // Uses the current position, so call it after the missile is placed. Launching at Y 64
        // toward a point 200 blocks away gives 64 + 40 + 50 = 154.
        this.peakHeight = this.m_20186_() + 40.0D + dist * 0.25D;
    }

    /**
     * Launch height, where -1 means not yet recorded. It is private, so HeavyMissileEntity keeps
     * its own.
     */
    private double startY = -1.0D;

    @Override
    public void m_8119_() {
        if (this.m_9236_().f_46443_) {
            this.spawnParticles();
        }

        // The base tick runs before flightTicks is bumped, so the first server pass sees 1.
        super.m_8119_();
        this.flightTicks++;

        if (!this.m_9236_().f_46443_) {
            if (this.targetDest == null) {
                this.m_146870_();
                return;
            }

            if (this.startY == -1.0D) {
                this.startY = this.m_20186_();
            }

            // Launch smoke and flame burst on the first two server passes only.
            if (this.flightTicks <= 2) {
                ServerLevel sl = (ServerLevel) this.m_9236_();
                sl.m_8767_(ParticleTypes.f_123777_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 450, 2.0D, 0.5D, 2.0D, 0.01D);
                sl.m_8767_(ParticleTypes.f_123755_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 300, 1.5D, 0.5D, 1.5D, 0.05D);
                sl.m_8767_(ParticleTypes.f_123796_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 200, 2.0D, 0.7D, 2.0D, 0.02D);
                sl.m_8767_(ParticleTypes.f_123744_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 150, 0.8D, 0.5D, 0.8D, 0.1D);
            }

            int currentPhase = this.f_19804_.m_135370_(PHASE);

            if (currentPhase == ASCENT) {
                // Speed gains 0.04 per tick, so it is 0.4 at tick 10 and reaches the 1.2 cap at
                // tick 30.
                double speed = Math.min(1.2D, this.flightTicks * 0.04D);
                this.m_20334_(0.0D, speed, 0.0D);

                double apexHeight = this.startY + 100.0D;
                if (this.targetDest != null) {
                    double dX = this.targetDest.f_82479_ - this.m_20185_();
                    double dZ = this.targetDest.f_82481_ - this.m_20189_();
                    double horizontalDist = Math.sqrt(dX * dX + dZ * dZ);

                    double calcHeight = horizontalDist * 0.5D;
                    // The apex is half the horizontal distance, clamped to 100..300 above launch.
                    // A distance of 400 gives 200, anything under 200 blocks gives 100, and beyond
                    // 600 it stays at 300.
                    apexHeight = this.startY + Math.min(300.0D, Math.max(100.0D, calcHeight));
                }

                if (this.m_20186_() >= apexHeight) {
                    this.f_19804_.m_135381_(PHASE, ATTACK);
                }
            } else {
                if (this.m_20186_() > this.targetDest.f_82480_ + 2.0D) {
                    Vec3 dir = this.targetDest.m_82546_(this.m_20182_()).m_82541_();
                    // Unlike the heavy variant, the new velocity is computed from the old one.
                    // m_165921_ combines it with a 2.5-length vector toward the target using
                    // factor 0.08, instead of replacing it outright.
                    this.m_20256_(this.m_20184_().m_165921_(dir.m_82490_(2.5D), 0.08D));
                } else {
                    // 到达目标高度后，锁定弹头方向，不再追踪
                    Vec3 currentMovement = this.m_20184_();
                    // The squared-length check avoids normalising a near-zero motion.
                    if (currentMovement.m_82556_() > 0.01D) {
                        Vec3 lockedDir = currentMovement.m_82541_();
                        this.m_20256_(this.m_20184_().m_165921_(lockedDir.m_82490_(2.5D), 0.08D));
                    }
                }
            }

            HitResult hitResult = ProjectileUtil.m_278158_(this, (entity) -> {
                return this.m_5603_(entity);
            });

            // explode already removes the entity on the server; the return also keeps the tick
            // from moving it afterwards.
            if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
                this.explode();
                this.m_146870_();
                return;
            }

            // Entity hits go to m_6532_, and the missile keeps flying in the same tick.
            if (hitResult.m_6662_() != HitResult.Type.MISS) {
                this.m_6532_(hitResult);
            }
        }

        // Position is advanced by hand on both sides; only pitch is turned to match, and yaw is
        // left as is.
        Vec3 movement = this.m_20184_();
        this.m_6034_(this.m_20185_() + movement.f_82479_, this.m_20186_() + movement.f_82480_, this.m_20189_() + movement.f_82481_);
        this.m_146926_((float)(Mth.m_14136_(movement.f_82480_, movement.m_165924_()) * 57.2957763671875D));
    }

    private void spawnParticles() {
        Vec3 motion = this.m_20184_();
        // No trail until speed exceeds 0.1. Eight particles per tick scatter within 0.2 of a point
        // 0.5 behind along the motion, drifting up at 0.05.
        if (motion.m_82556_() > 0.01D) {
            Vec3 dir = motion.m_82541_();
            double offset = 0.5D;
            double tailX = this.m_20185_() - dir.f_82479_ * offset;
            double tailY = this.m_20186_() - dir.f_82480_ * offset;
            double tailZ = this.m_20189_() - dir.f_82481_ * offset;

            for (int i = 0; i < 8; ++i) {
                double rx = (this.f_19796_.m_188500_() - 0.5D) * 0.4D;
                double ry = (this.f_19796_.m_188500_() - 0.5D) * 0.4D;
                double rz = (this.f_19796_.m_188500_() - 0.5D) * 0.4D;
                this.m_9236_().m_7106_(ParticleTypes.f_123778_, tailX + rx, tailY + ry, tailZ + rz, 0.0D, 0.05D, 0.0D);
            }
        }
    }

    // 轻弹伤害：160 内核 / 18 外层 / 10 边缘 / 4 最外层
    protected void explode() {
        // Server only; on the client nothing happens and the entity is not removed here. Blast
        // power is 8, followed by three sounds at pitches 0.5, 1.0 and 1.5.
        if (!this.m_9236_().f_46443_ && this.m_9236_() instanceof ServerLevel sl) {
            this.m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 8.0F, true, Level.ExplosionInteraction.TNT);

            sl.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11913_, SoundSource.BLOCKS, 10.0F, 0.5F);
            sl.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11913_, SoundSource.BLOCKS, 10.0F, 1.0F);
            sl.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11913_, SoundSource.BLOCKS, 10.0F, 1.5F);

            sl.m_8767_(ParticleTypes.f_123777_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 900, 15.0D, 1.0D, 15.0D, 0.02D);
            sl.m_8767_(ParticleTypes.f_123812_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 25, 1.5D, 1.5D, 1.5D, 0.0D);

            float effectRadius = 50.0F;
            // The box is a cube inflated by 50, so the distance test below trims its corners.
            List<LivingEntity> targets = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(effectRadius));

            for (LivingEntity target : targets) {
                double dist = target.m_20270_(this);
                if (dist < effectRadius) {
                    float damage = 0.0F;
                    // For example, a target 20 away falls in the third ring and takes 10 damage.
                    // Beyond 35 and under 50, only the push applies.
                    if (dist <= 6.0D) damage = 160.0F;
                    else if (dist <= 15.0D) damage = 18.0F;
                    else if (dist <= 25.0D) damage = 10.0F;
                    else if (dist <= 35.0D) damage = 4.0F;

                    if (damage > 0.0F) {
                        target.m_6469_(this.m_269291_().m_269036_(this, this.m_19749_()), damage);
                    }

                    double intensity = 1.0D - (dist / effectRadius);
                    // The push follows the unit direction from the blast, so it falls with the
                    // intensity. A target 20 blocks away on X gets 0.6 × 0.35 = 0.21.
                    double pushX = (target.m_20185_() - this.m_20185_()) / dist * intensity * 0.35D;
                    // The upward push is 0.30 at the centre and shrinks linearly to zero at 50,
                    // giving 0.18 at a distance of 20.
                    double pushY = intensity * 0.30D;
                    double pushZ = (target.m_20189_() - this.m_20189_()) / dist * intensity * 0.35D;

                    target.m_5997_(pushX, pushY, pushZ);
                    target.f_19864_ = true;

                    if (target instanceof Player) {
                        // Players also get entity event byte 2 broadcast for them.
                        sl.m_7605_(target, (byte)2);
                    }
                }
            }

            // 在爆心附近随机放置火焰
            for (int i = 0; i < 3; i++) {
                // Each of three tries picks an offset within 2 blocks on X and Z. It then scans
                // from 2 above to 3 below the blast for the first position that passes m_46859_
                // and stands on a block passing m_60804_. A try that finds none places nothing.
                double rx = (this.f_19796_.m_188500_() - 0.5D) * 4.0D;
                double rz = (this.f_19796_.m_188500_() - 0.5D) * 4.0D;

                for (int yOff = 2; yOff >= -3; yOff--) {
                    BlockPos firePos = new BlockPos((int) (this.m_20185_() + rx), (int) (this.m_20186_() + yOff), (int) (this.m_20189_() + rz));
                    if (this.m_9236_().m_46859_(firePos) && this.m_9236_().m_8055_(firePos.m_7495_()).m_60804_(this.m_9236_(), firePos.m_7495_())) {
                        this.m_9236_().m_46597_(firePos, Blocks.f_50083_.m_49966_());
                        break;
                    }
                }
            }

            this.m_146870_();
        }
    }

    /**
     * Target coordinates are written only when a target exists; phase and peakHeight always are.
     */
    protected void m_7380_(CompoundTag nbt) {
        if (this.targetDest != null) {
            nbt.m_128347_("tx", this.targetDest.f_82479_);
            nbt.m_128347_("ty", this.targetDest.f_82480_);
            nbt.m_128347_("tz", this.targetDest.f_82481_);
        }
        nbt.m_128405_("phase", this.f_19804_.m_135370_(PHASE));
        nbt.m_128347_("ph", this.peakHeight);
    }

    protected void m_7378_(CompoundTag nbt) {
        // The presence of tx is taken to mean ty and tz were written with it, matching m_7380_.
        if (nbt.m_128441_("tx")) {
            this.targetDest = new Vec3(nbt.m_128459_("tx"), nbt.m_128459_("ty"), nbt.m_128459_("tz"));
        }
        this.f_19804_.m_135381_(PHASE, nbt.m_128451_("phase"));
        this.peakHeight = nbt.m_128459_("ph");
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge builds the spawn packet, so the client creates this entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public ItemStack m_7846_() {
        // Each call returns a new stack of the same vanilla item.
        return new ItemStack(Items.f_41996_);
    }
}
