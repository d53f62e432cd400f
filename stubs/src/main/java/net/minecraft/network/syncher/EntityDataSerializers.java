// Stand-in for Minecraft's EntityDataSerializers: here each kind of synced value is its class.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final Class<Integer> f_135028_ = Integer.class;
}
