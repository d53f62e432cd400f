package com.example.ballisticmissile.client;

import com.example.ballisticmissile.BallisticMissileMod;
import com.example.ballisticmissile.entity.MissileEntity;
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

/**
 * Orientation is taken from the current velocity every frame; no rotation is stored on the entity.
 */
public class MissileRenderer extends EntityRenderer<MissileEntity> {
    private static final ResourceLocation MISSILE_TEXTURE = new ResourceLocation(BallisticMissileMod.MODID, "textures/entity/missile.png");
    private final MissileModel<MissileEntity> model;

    public MissileRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new MissileModel<>(context.m_174023_(MissileModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(MissileEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();

        // Calculate rotation
        // We use yaw/pitch from movement

        Vec3 motion = entity.m_20184_();
        double motionX = motion.f_82479_;
        double motionY = motion.f_82480_;
        double motionZ = motion.f_82481_;

        // Speed in the X/Z plane; for example, motion of 3 and 4 gives 5.
        double horizontalDistance = Math.sqrt(motionX * motionX + motionZ * motionZ);
        float yaw, pitch;

        // Handle straight up or down case (horizontal distance ~0)
        // When moving vertically, we want to preserve the horizontal rotation (entityYaw) to avoid spinning
        if (horizontalDistance < 0.01 && Math.abs(motionY) < 0.01) {
            // Moving very slowly or stationary, use entity yaw
            yaw = entityYaw;
            // After the -90 offset below, a pitch of 90 means no tilt, so a resting missile stands
            // upright.
            pitch = 90.0F;
        } else if (horizontalDistance < 0.01) {
            // Moving up or down vertically - preserve the missile's existing horizontal rotation
            yaw = entityYaw;
            // Here motionY has a size of at least 0.01, so its sign always gives a clear up or
            // down.
            pitch = motionY > 0 ? 90.0F : -90.0F;
        } else {
            // Normal case - calculate from motion vector
            yaw = (float) (Mth.m_14136_(motionX, motionZ) * (180F / Math.PI));
            // Converted from radians to degrees; climbing 1 while moving 1 horizontally gives a
            // pitch of 45.
            pitch = (float) (Mth.m_14136_(motionY, horizontalDistance) * (180F / Math.PI));
        }

        // Rotate for yaw
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yaw + 180.0F));

        // Rotate for pitch
        poseStack.m_252781_(Axis.f_252529_.m_252977_(pitch - 90.0F));
        // This fixed 180 turn and the 90 below it align the model axes; each turn acts in the
        // frame of the previous one, so keep their order.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));

        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));

        // Offset the model relative to the entity position
        poseStack.m_252880_(0.0F, -1.2F, 0.0F);

        // Scale down to 0.8x
        poseStack.m_85841_(0.8F, 0.8F, 0.8F);

        // Here the shift comes before the scale, so -1.2 is in unscaled units, unlike
        // HeavyMissileRenderer, where the shift is scaled.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(this.m_5478_(entity)));
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        // The pose is popped before super, so the base renderer's drawing ignores the missile
        // transforms.
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(MissileEntity entity) {
        return MISSILE_TEXTURE;
    }
}
