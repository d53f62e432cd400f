// The example: plays the game's part through the stand-in in stubs/. Arguments: missile|heavy_missile TX TY TZ,
// then the distances from the target along X at which players stand.
import com.example.ballisticmissile.BallisticMissileMod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class MissileExample {
    public static void main(String[] args) throws Exception {
        // Loads the mod as a dedicated server would, so the registry lookup below can find its
        // entity types; it has to run before that lookup.
        ModLoader.load(BallisticMissileMod.class, Dist.DEDICATED_SERVER);
        ServerLevel level = new ServerLevel(64);

        // As /summon ballisticmissile:<type> 0 65 0 {tx:..d,ty:..d,tz:..d} does.
        var type = (EntityType<?>) ModLoader.registries.get(ForgeRegistries.ENTITY_TYPES).get(new ResourceLocation(BallisticMissileMod.MODID, args[0]));
        // args[0] must name one of the mod's entity types, missile or heavy_missile.
        Entity missile = type.m_20615_(level);
        missile.m_6034_(0, 65, 0);
        // Fewer than four arguments, or a target that is not a number, stops the run here with an
        // exception.
        double tx = Double.parseDouble(args[1]), ty = Double.parseDouble(args[2]), tz = Double.parseDouble(args[3]);
        CompoundTag data = new CompoundTag();
        data.m_128347_("tx", tx);
        data.m_128347_("ty", ty);
        data.m_128347_("tz", tz);
        // The target reaches the missile only through this tag, under the keys tx, ty and tz;
        // FlightTest shows a missile summoned with an empty tag is removed on its first tick.
        missile.m_20258_(data);
        level.m_7967_(missile);

        // Each remaining argument is one player's offset along X from the target, at the target's
        // height and Z: arguments 10 -20 put players at tx + 10 and tx - 20.
        for (int i = 4; i < args.length; i++) {
            ServerPlayer player = new ServerPlayer(level);
            player.m_6034_(tx + Double.parseDouble(args[i]), ty, tz);
            level.m_7967_(player);
        }

        // The attack message prints only once, at the first tick whose saved phase is 1.
        boolean attacking = false;
        // Runs until the missile leaves the level's entity list; tick starts at 1, so the printed
        // number is the tick just run.
        for (int tick = 1; level.entities.contains(missile); tick++) {
            level.tick();
            CompoundTag saved = new CompoundTag();
            // The phase is read back from the saved tag, the same way FlightTest follows the turn.
            missile.saveWithoutId(saved);
            if (!attacking && saved.m_128451_("phase") == 1) {
                attacking = true;
                System.out.printf("tick %d: turned to attack at height %.1f%n", tick, missile.m_20186_());
            }
        }
        for (Level.Explosion e : level.explosions) {
            System.out.printf("hit at (%.1f, %.1f, %.1f): explosion of power %.0f, fire %s%n", e.x(), e.y(), e.z(), e.power(), e.fire());
        }
        // Once the missile is gone, the players are all that is left in the world.
        for (Entity player : level.entities) {
            // The printed distance is X minus tx, so it repeats the offset given on the command
            // line.
            System.out.printf("player %.0f blocks from the target: health %.1f, motion %s%n", player.m_20185_() - tx, ((ServerPlayer) player).m_21223_(), player.m_20184_());
        }
    }
}
