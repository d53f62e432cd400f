// Stand-in for Minecraft's PartPose: here only the rest pose, which is all the mod's models use.
package net.minecraft.client.model.geom;

public record PartPose() {
    public static final PartPose f_171404_ = new PartPose();
}
