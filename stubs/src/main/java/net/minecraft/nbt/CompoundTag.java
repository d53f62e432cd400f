// Stand-in for Minecraft's CompoundTag: named values, a missing number reading as 0.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public void m_128347_(String key, double value) {
        put(key, value);
    }

    public void m_128405_(String key, int value) {
        put(key, value);
    }

    public boolean m_128441_(String key) {
        return containsKey(key);
    }

    public double m_128459_(String key) {
        // A stored int throws here; the game converts any number.
        return (Double) getOrDefault(key, 0.0D);
    }

    public int m_128451_(String key) {
        return (Integer) getOrDefault(key, 0);
    }
}
