// Stand-in for Minecraft's Entity: position, motion, rotation, synced data, and saving through the subclass.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private Vec3 motion = new Vec3(0, 0, 0);
    private float xRot, yRot;
    private boolean removed;
    public float f_19860_;
    public boolean f_19864_;
    protected final RandomSource f_19796_ = new RandomSource();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public void m_8119_() {
        this.m_6075_();
    }

    public void m_6075_() {
        // Only the old pitch is kept here; the game also keeps the old yaw and handles fire, water
        // and more.
        this.f_19860_ = this.xRot;
    }

    public Level m_9236_() {
        return level;
    }

    public void m_146870_() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20256_(Vec3 motion) {
        this.motion = motion;
    }

    public void m_20334_(double x, double y, double z) {
        this.motion = new Vec3(x, y, z);
    }

    public void m_5997_(double x, double y, double z) {
        this.motion = new Vec3(motion.f_82479_ + x, motion.f_82480_ + y, motion.f_82481_ + z);
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public AABB m_20191_() {
        double half = type.width / 2.0D;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(other.m_20182_().m_82546_(m_20182_()).m_82556_());
    }

    /**
     * A new set on each call; the game returns the level's own one.
     */
    public DamageSources m_269291_() {
        return new DamageSources();
    }

    /** The host's save, as for a world or a copy. */
    public void saveWithoutId(CompoundTag tag) {
        // Only the subclass's data is written; the game first writes position, motion, rotation
        // and more.
        this.m_7380_(tag);
    }

    /** The host's load, as the summon command does with its data. */
    public void m_20258_(CompoundTag tag) {
        // Only the subclass reads here; the game also restores position, motion and rotation.
        this.m_7378_(tag);
    }
}
