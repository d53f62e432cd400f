package com.example.ballisticmissile;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod once per run, on a client, as the host does. */
public abstract class ModTest {
    static {
        try {
            ModLoader.load(BallisticMissileMod.class, Dist.CLIENT);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
