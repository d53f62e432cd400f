// Stand-in for Minecraft's ServerLevel: the server's world.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(int groundY) {
        super(false, groundY);
    }

    public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Spread and speed are ignored; the game returns how many players it reached.
        particles.add(new Particles(type, x, y, z, count));
        return count;
    }
}
