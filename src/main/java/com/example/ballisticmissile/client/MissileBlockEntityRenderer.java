/*
 * Draws a placed missile block with the same baked model and texture as the flying missile. The
 * model is moved to the block's centre, scaled to 0.8 and turned by the sign flips below. The
 * block entity supplies only its position; no other state is read from it.
 */
package com.example.ballisticmissile.client;

import com.example.ballisticmissile.BallisticMissileMod;
import com.example.ballisticmissile.entity.MissileBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class MissileBlockEntityRenderer implements BlockEntityRenderer<MissileBlockEntity> {
    private final MissileModel<?> model;
    private static final ResourceLocation TEXTURE = new ResourceLocation(BallisticMissileMod.MODID, "textures/entity/missile.png");

    public MissileBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new MissileModel<>(context.m_173582_(MissileModel.LAYER_LOCATION));
    }

    @Override
    public void m_6922_(MissileBlockEntity entity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        poseStack.m_85836_();

        // Center it
        poseStack.m_85837_(0.5, 0.6, 0.5);

        // Scale down and flip X/Y
        float scale = 0.8F;
        // Negating both X and Y equals a half turn about Z combined with the 0.8 scale, so the
        // model is turned over without being mirrored.
        poseStack.m_85841_(-scale, -scale, scale);

        // The texture is fixed here instead of taken from the entity, and the overlay passed below
        // is the caller's packedOverlay rather than a constant.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(TEXTURE));
        // Same model as the flying missile entity
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);

        poseStack.m_85849_();
    }
}
