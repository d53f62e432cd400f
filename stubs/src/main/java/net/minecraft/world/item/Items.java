// Stand-in for Minecraft's Items: the one the missile shows as a projectile.
package net.minecraft.world.item;

public class Items {
    public static final Item f_41996_ = new Item(new Item.Properties());
}
