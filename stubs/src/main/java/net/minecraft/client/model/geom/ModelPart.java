// Stand-in for Minecraft's ModelPart: draws the corners of its boxes, and its children's, through the pose.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Vector3f;

public class ModelPart {
    private final List<float[]> boxes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<float[]> boxes, Map<String, ModelPart> children) {
        this.boxes = boxes;
        this.children = children;
    }

    /**
     * Light, overlay and colour are ignored and only box corners are sent; the game sends lit,
     * coloured faces.
     */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        for (float[] box : boxes) {
            for (int corner = 0; corner < 8; corner++) {
                Vector3f v = new Vector3f(box[(corner & 1) * 3], box[1 + (corner >> 1 & 1) * 3], box[2 + (corner >> 2 & 1) * 3]);
                consumer.vertex(poseStack.last().transformPosition(v.div(16.0F)));
            }
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
        }
    }
}
