package com.example.ballisticmissile.client;

import com.example.ballisticmissile.BallisticMissileMod;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * A body, a nose and crossed fins, 30 units from the nose at y -18 to the foot at y 12 (model Y points
 * down), which MissileBlockEntityRenderer stands one and a half blocks high on the block.
 */
public class MissileModel<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation(BallisticMissileMod.MODID, "missile"), "main");
    private final ModelPart root;

    public MissileModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        return createLayer(-18.0F, 2.0F, 24.0F, 4.0F);
    }

    /**
     * A nose 6 units long from the tip at y top, the body below it, and fins as wide as twice the body
     * across its last finLength units.
     */
    static LayerDefinition createLayer(float top, float radius, float length, float finLength) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        float finTop = top + 6.0F + length - finLength;
        root.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171481_(-radius / 2, top, -radius / 2, radius, 6.0F, radius), PartPose.f_171404_);
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-radius, top + 6.0F, -radius, 2 * radius, length, 2 * radius), PartPose.f_171404_);
        root.m_171599_("fins", CubeListBuilder.m_171558_().m_171514_(0, 32)
                .m_171481_(-2 * radius, finTop, -0.5F, 4 * radius, finLength, 1.0F)
                .m_171481_(-0.5F, finTop, -2 * radius, 1.0F, finLength, 4 * radius), PartPose.f_171404_);
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // No animation: the renderers turn the whole model along the motion.
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        root.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
    }
}
