// Stand-in for Minecraft's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /**
     * Minecraft's Context also holds dispatchers, renderers and a font; this one only models.
     */
    record Context(EntityModelSet models) {
        public ModelPart m_174023_(ModelLayerLocation location) {
            return models.bakeLayer(location);
        }
    }
}
