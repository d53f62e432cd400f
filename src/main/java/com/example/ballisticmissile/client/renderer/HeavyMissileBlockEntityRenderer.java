/*
 * Draws the heavy missile block entity with one model and one fixed texture. The model is baked
 * once from LAYER_LOCATION when the renderer is built. Each frame it saves the pose, moves to the
 * block's horizontal centre, turns 180 degrees, scales by 1.5 and shifts the model. It then draws
 * the model untinted and restores the pose, so none of these transforms reach later draws.
 */
package com.example.ballisticmissile.client.renderer;

import com.example.ballisticmissile.BallisticMissileMod;
import com.example.ballisticmissile.block.HeavyMissileBlockEntity;
import com.example.ballisticmissile.client.HeavyMissileModel;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class HeavyMissileBlockEntityRenderer implements BlockEntityRenderer<HeavyMissileBlockEntity> {
    private final HeavyMissileModel<?> model;
    private static final ResourceLocation TEXTURE =
            new ResourceLocation(BallisticMissileMod.MODID, "textures/entity/heavy_missile.png");

    public HeavyMissileBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        // The part comes from the context by LAYER_LOCATION, and every block entity this renderer
        // draws shares this one model.
        this.model = new HeavyMissileModel<>(context.m_173582_(HeavyMissileModel.LAYER_LOCATION));
    }

    @Override
    public void m_6922_(HeavyMissileBlockEntity entity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        poseStack.m_85836_(); // 1. 保存状态

        // 2. 位置对齐到方块中心
        poseStack.m_85837_(0.5, 0.0, 0.5);

        // 3. 旋转180度
        poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));

        // 将模型整体放大 1.5 倍
        poseStack.m_85841_(1.5F, 1.5F, 1.5F);

        // 4. 最终高度微调
        poseStack.m_252880_(0.0F, -1.1F, 0.0F);

        // The draw below passes a fixed overlay constant instead of packedOverlay, and all four
        // colour factors as 1.0.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(TEXTURE));

        // 渲染
        model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        poseStack.m_85849_(); // 5. 还原状态
    }
}
