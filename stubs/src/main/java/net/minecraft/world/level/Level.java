// Stand-in for Minecraft's Level: flat ground, placed blocks, ticked entities, and records of effects.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelReader {
    public enum ExplosionInteraction { TNT }

    public record Particles(ParticleOptions type, double x, double y, double z, int count) {}

    public record Explosion(Entity source, double x, double y, double z, float power, boolean fire) {}

    public record Sound(SoundEvent sound, double x, double y, double z, float volume, float pitch) {}

    public record EntityEvent(Entity entity, byte event) {}

    public final boolean f_46443_;
    private final int groundY;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Particles> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();

    /** Blocks at groundY and below are solid ground, air is above. */
    public Level(boolean clientSide, int groundY) {
        this.f_46443_ = clientSide;
        this.groundY = groundY;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, (pos.y() <= groundY ? Blocks.STONE : Blocks.AIR).m_49966_());
    }

    public BlockEntity blockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            blockEntities.put(pos, entityBlock.m_142194_(pos, state));
        }
        for (BlockPos neighbour : pos.neighbours()) {
            m_8055_(neighbour).m_60734_().m_6861_(m_8055_(neighbour), this, neighbour, state.m_60734_(), pos, false);
        }
        // Always true here; the game returns false when nothing changed.
        return true;
    }

    /** Places a block as a player does: refused where it cannot survive. */
    public boolean place(BlockPos pos, BlockState state) {
        return state.m_60710_(this, pos) && m_46597_(pos, state);
    }

    public boolean m_46961_(BlockPos pos, boolean drop) {
        // The drop flag is ignored; the game also drops loot, plays break effects, and returns
        // false on air.
        return m_46597_(pos, Blocks.AIR.m_49966_());
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60734_() == Blocks.AIR;
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && !e.isRemoved() && e.m_20191_().intersects(box)) found.add(type.cast(e));
        }
        return found;
    }

    /** Ticks every entity once and drops the discarded ones. */
    public void tick() {
        for (Entity e : List.copyOf(entities)) {
            if (!e.isRemoved()) e.m_8119_();
        }
        entities.removeIf(Entity::isRemoved);
    }

    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        // Recorded on either side here; in the game only the client shows it.
        particles.add(new Particles(type, x, y, z, 1));
    }

    public void m_255391_(Entity source, double x, double y, double z, float power, boolean fire, ExplosionInteraction interaction) {
        // Only recorded; the game damages entities and breaks blocks.
        explosions.add(new Explosion(source, x, y, z, power, fire));
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // The player is ignored; on the server the game leaves that player out of the sound.
        sounds.add(new Sound(sound, x, y, z, volume, pitch));
    }

    public void m_7605_(Entity entity, byte event) {
        entityEvents.add(new EntityEvent(entity, event));
    }
}
