/*
 * Flies the two missile types through a ServerLevel and checks their climb, turn, explosion, blast
 * effects, saved state and particles. summon mirrors /summon at 0 65 0, target builds the tx, ty,
 * tz tag, saved reads the entity's state back through saveWithoutId, and flyOut ticks the level
 * until the missile has left it. Phase 1 in the saved tag counts as the turn to attack, and the
 * height at the first tick it shows is the turn height. assertBlast sets the blast off directly
 * with explode() at 0 65 0, so damage and push can be checked at exact distances.
 */
package com.example.ballisticmissile.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.example.ballisticmissile.ModTest;
import com.example.ballisticmissile.init.EntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class FlightTest extends ModTest {
    private final ServerLevel level = new ServerLevel(64);

    /** As /summon ballisticmissile:<type> 0 65 0 {data} does. */
    private static MissileEntity summon(EntityType<? extends MissileEntity> type, Level in, CompoundTag data) {
        MissileEntity missile = type.m_20615_(in);
        missile.m_6034_(0, 65, 0);
        missile.m_20258_(data);
        in.m_7967_(missile);
        return missile;
    }

    /**
     * Targets lie at the start height 65 and Z 0, so X alone sets the range.
     */
    private static CompoundTag target(double x) {
        CompoundTag data = new CompoundTag();
        data.m_128347_("tx", x);
        data.m_128347_("ty", 65);
        data.m_128347_("tz", 0);
        return data;
    }

    private static CompoundTag saved(MissileEntity missile) {
        CompoundTag tag = new CompoundTag();
        missile.saveWithoutId(tag);
        return tag;
    }

    /** Ticks until the missile is gone; gives the height at which it turned to attack. */
    private double flyOut(MissileEntity missile) {
        // NaN marks that no turn has been seen; the isNaN check keeps only the height of the first
        // tick with phase 1, and a missile that never reaches phase 1 returns NaN.
        double turnedAt = Double.NaN;
        while (level.entities.contains(missile)) {
            level.tick();
            if (Double.isNaN(turnedAt) && saved(missile).m_128451_("phase") == 1) turnedAt = missile.m_20186_();
        }
        return turnedAt;
    }

    /** Players at each distance along X from a blast at 0 65 0: their health, and each pushed by power × intensity. */
    private void assertBlast(MissileEntity missile, double[] distances, List<Float> health, double radius, double horizontal, double vertical) {
        List<ServerPlayer> players = new ArrayList<>();
        for (double d : distances) {
            ServerPlayer player = new ServerPlayer(level);
            player.m_6034_(d, 65, 0);
            players.add(player);
        }
        // The players are added straight to the entity list, before explode(), so the blast finds
        // them already in place.
        level.entities.addAll(players);
        missile.explode();
        assertEquals(health, players.stream().map(ServerPlayer::m_21223_).toList());
        for (ServerPlayer player : players) {
            // Intensity falls linearly from 1 at the blast to 0 at radius and never below 0: for
            // the missile, radius 50, a player at 20 gets 0.6 and so a push of 0.35 × 0.6 = 0.21
            // across and 0.30 × 0.6 = 0.18 up; one at 60 gets 0 and no push.
            double intensity = Math.max(0, 1 - player.m_20185_() / radius);
            assertEquals(horizontal * intensity, player.m_20184_().f_82479_, 1e-6);
            assertEquals(vertical * intensity, player.m_20184_().f_82480_, 1e-6);
        }
    }

    @Test
    void missileClimbsTurnsAtItsApexAndExplodesAtTheTargetAndOneWithoutTargetIsDiscarded() {
        // This missile gets an empty tag, and one tick of the level is enough for it to be
        // removed.
        MissileEntity untargeted = summon(EntityInit.MISSILE.get(), level, new CompoundTag());
        MissileEntity missile = summon(EntityInit.MISSILE.get(), level, target(60));
        level.tick();
        assertTrue(untargeted.isRemoved());
        double turnedAt = flyOut(missile);
        // Checked at the apex, 100 above the start, before a move of 1.2.
        assertTrue(turnedAt >= 166.2 && turnedAt < 167.4, "turned at " + turnedAt);
        Level.Explosion blast = level.explosions.get(0);
        assertEquals(List.of(8.0F, true), List.of(blast.power(), blast.fire()));
        // The missile may land up to 3 blocks off the target's X of 60.
        assertEquals(60, blast.x(), 3);
        // Three sounds are recorded over the whole flight, with pitch rising 0.5, 1.0, 1.5 in that
        // order.
        assertEquals(List.of(0.5F, 1.0F, 1.5F), level.sounds.stream().map(Level.Sound::pitch).toList());
    }

    @Test
    void missileBlastDamagesByTierPushesByIntensityAndSetsFire() {
        // Radius 50: the players at 3, 10, 20 and 30 end with health 0, 2, 10 and 16, while those
        // at 40 and 60 keep 20.
        assertBlast(summon(EntityInit.MISSILE.get(), level, target(0)), new double[] {3, 10, 20, 30, 40, 60}, List.of(0F, 2F, 10F, 16F, 20F, 20F), 50, 0.35, 0.30);
        // Exactly five entity events with id 2 are expected from these six players.
        assertEquals(5, level.entityEvents.stream().filter(e -> e.event() == 2).count());
        int fires = 0;
        // Fire is looked for only in the five by five square around the blast at its own height
        // 65, and one fire block there is enough.
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                if (level.m_8055_(new BlockPos(x, 65, z)).m_60734_() == Blocks.f_50083_) fires++;
            }
        }
        assertTrue(fires >= 1);
    }

    @Test
    void heavyMissileClimbsDivesAtFiveAndExplodesWithPowerSixteen() {
        MissileEntity heavy = summon(EntityInit.HEAVY_MISSILE.get(), level, target(100));
        double turnedAt = flyOut(heavy);
        // Checked at the apex, 120 above the start, before a move of 3.5.
        assertTrue(turnedAt >= 188.5 && turnedAt < 192, "turned at " + turnedAt);
        assertEquals(25, heavy.m_20184_().m_82556_(), 1e-6);
        assertEquals(16.0F, level.explosions.get(0).power());
        // The heavy missile may land up to 5 blocks off the target's X of 100, wider than the
        // missile's 3.
        assertEquals(100, level.explosions.get(0).x(), 5);
    }

    @Test
    void heavyMissileKeepsItsCourseBelowTwoBlocksAboveTheTarget() {
        // The missile starts already in phase 1 at y 65, the target's own height, with the target
        // at X -50 behind a motion of 1 along +X; ending the tick at X 5 shows it kept its
        // direction instead of turning back toward the target.
        CompoundTag diving = target(-50);
        diving.m_128405_("phase", 1);
        MissileEntity heavy = summon(EntityInit.HEAVY_MISSILE.get(), level, diving);
        heavy.m_20334_(1, 0, 0);
        level.tick();
        assertEquals(5, heavy.m_20185_(), 1e-6);
    }

    @Test
    void heavyBlastDamagesByTierAndPushesByIntensity() {
        // Radius 75: the players at 40 and 55 drop to 5 and 14, those at 70 and 80 keep 20; at 40
        // the intensity is 1 − 40/75 ≈ 0.467, a push of about 0.093 across and 0.047 up.
        assertBlast(summon(EntityInit.HEAVY_MISSILE.get(), level, target(0)), new double[] {40, 55, 70, 80}, List.of(5F, 14F, 20F, 20F), 75, 0.2, 0.1);
    }

    @Test
    void targetPhaseAndPeakHeightSurviveASaveAndALoad() {
        // The missile starts with no target in its tag and gets one through setTargetDestination,
        // so the saved tx comes from that call.
        MissileEntity missile = summon(EntityInit.MISSILE.get(), level, new CompoundTag());
        missile.setTargetDestination(new Vec3(200, 65, 0));
        flyOut(missile);
        CompoundTag tag = saved(missile);
        // After flying to X 200 the saved tag holds tx 200.0, phase 1 and 155.0 under ph.
        assertEquals(List.of(200.0, 1, 155.0), List.of(tag.get("tx"), tag.get("phase"), tag.get("ph")));
        // A new missile summoned from that tag must save an equal tag again, so every saved key is
        // also read back.
        assertEquals(tag, saved(summon(EntityInit.MISSILE.get(), level, tag)));
    }

    @Test
    void clientTicksLeaveTrailsAndTheServerSendsTheLaunchBurst() {
        // On a client Level, missiles without a target are still ticked: one tick of a missile and
        // a heavy missile moving up yields 8 + 20 particles of one type and 5 of another.
        Level client = new Level(true, 64);
        summon(EntityInit.MISSILE.get(), client, new CompoundTag()).m_20334_(0, 1, 0);
        summon(EntityInit.HEAVY_MISSILE.get(), client, new CompoundTag()).m_20334_(0, 1, 0);
        client.tick();
        assertEquals(8 + 20, client.particles.stream().filter(p -> p.type() == ParticleTypes.f_123778_).count());
        assertEquals(5, client.particles.stream().filter(p -> p.type() == ParticleTypes.f_123744_).count());
        // On the server, the first three ticks of a targeted missile send eight particle bursts,
        // the counts 450, 300, 200, 150 twice over.
        summon(EntityInit.MISSILE.get(), level, target(60));
        for (int tick = 0; tick < 3; tick++) level.tick();
        assertEquals(List.of(450, 300, 200, 150, 450, 300, 200, 150), level.particles.stream().map(Level.Particles::count).toList());
    }
}
