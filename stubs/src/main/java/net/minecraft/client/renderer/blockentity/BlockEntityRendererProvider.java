// Stand-in for Minecraft's BlockEntityRendererProvider.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    /**
     * Minecraft's Context also holds dispatchers, an item renderer and a font; this one only
     * models.
     */
    record Context(EntityModelSet models) {
        public ModelPart m_173582_(ModelLayerLocation location) {
            return models.bakeLayer(location);
        }
    }
}
