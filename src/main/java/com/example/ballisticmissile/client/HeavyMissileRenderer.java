/*
 * Draws the flying heavy missile so its nose follows the direction of travel. Yaw and pitch come
 * from the entity's current motion, with fallbacks when motion is nearly vertical or near zero.
 * The shared model is then rotated, scaled by 1.5 and lowered before drawing. The pose is pushed
 * and popped around the draw, so the base renderer called afterwards sees an unchanged pose.
 */
package com.example.ballisticmissile.client;

import com.example.ballisticmissile.BallisticMissileMod;
import com.example.ballisticmissile.entity.HeavyMissileEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class HeavyMissileRenderer extends EntityRenderer<HeavyMissileEntity> {
    private static final ResourceLocation TEXTURE = new ResourceLocation(BallisticMissileMod.MODID, "textures/entity/heavy_missile.png");
    private final HeavyMissileModel<HeavyMissileEntity> model;

    public HeavyMissileRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new HeavyMissileModel<>(context.m_174023_(HeavyMissileModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(HeavyMissileEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();

        Vec3 motion = entity.m_20184_();
        double motionX = motion.f_82479_;
        double motionY = motion.f_82480_;
        double motionZ = motion.f_82481_;

        // Horizontal speed; for example, motion (0.3, 0.4, 0.4) gives sqrt(0.09 + 0.16) = 0.5.
        double horizontalDistance = Math.sqrt(motionX * motionX + motionZ * motionZ);
        float yaw, pitch;

        // Below 0.01 on both measures the direction is undefined, so the entity's yaw is kept and
        // the missile is drawn pointing straight up.
        if (horizontalDistance < 0.01 && Math.abs(motionY) < 0.01) {
            yaw = entityYaw;
            pitch = 90.0F;
        } else if (horizontalDistance < 0.01) {
            // In nearly vertical flight, a heading taken from a tiny horizontal vector would jump
            // around, so the entity's yaw is kept and the missile points straight up or down by
            // the sign of motionY.
            yaw = entityYaw;
            pitch = motionY > 0 ? 90.0F : -90.0F;
        } else {
            // Two-argument arctangents in degrees; with motion (0.3, 0.4, 0.4), yaw is atan2(0.3,
            // 0.4), about 36.9, and pitch is atan2(0.4, 0.5), about 38.7.
            yaw = (float) (Mth.m_14136_(motionX, motionZ) * (180F / Math.PI));
            pitch = (float) (Mth.m_14136_(motionY, horizontalDistance) * (180F / Math.PI));
        }

        // The order matters. Yaw turns about Y first, then pitch about X offset by 90 so that
        // pitch 90 leaves the model upright, then two fixed turns align the model's own axes.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yaw + 180.0F));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(pitch - 90.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));

        // Scale 1.5x (heavier version)
        poseStack.m_85841_(1.5f, 1.5f, 1.5f);

        // Adjust to prevent model from floating above ground
        poseStack.m_252880_(0.0f, -1.5f, 0.0f);

        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(this.m_5478_(entity)));
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        poseStack.m_85849_();
        // Called after the pop, so the base renderer works in the entity's unrotated frame.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(HeavyMissileEntity entity) {
        return TEXTURE;
    }
}
