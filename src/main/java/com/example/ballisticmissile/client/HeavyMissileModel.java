package com.example.ballisticmissile.client;

import com.example.ballisticmissile.BallisticMissileMod;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Wider than MissileModel and 32 units from the nose at y -14.4 to the foot at y 17.6, which
 * HeavyMissileBlockEntityRenderer stands three blocks high on the block.
 */
public class HeavyMissileModel<T extends Entity> extends MissileModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation(BallisticMissileMod.MODID, "heavy_missile"), "main");

    public HeavyMissileModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        return createLayer(-14.4F, 3.0F, 26.0F, 5.0F);
    }
}
