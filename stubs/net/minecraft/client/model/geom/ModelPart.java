// Stand-in for Minecraft 1.20.1: draws the corners of its boxes.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_;
    public float f_104203_, f_104204_, f_104205_;
    /** Each box: x, y, z, width, height, depth, u, v in pixels. */
    private final List<float[]> boxes;
    public final Map<String, ModelPart> children;

    public ModelPart(List<float[]> boxes, Map<String, ModelPart> children, PartPose pose) {
        this.boxes = boxes;
        this.children = children;
        f_104200_ = pose.x();
        f_104201_ = pose.y();
        f_104202_ = pose.z();
    }

    public ModelPart m_171324_(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        poseStack.m_85837_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        // Each box gives its eight corners without uv here; Minecraft draws six textured quads, 24
        // vertices per box.
        for (float[] b : boxes)
            for (int corner = 0; corner < 8; corner++)
                consumer.m_252986_(matrix, (b[0] + (corner & 1) * b[3]) / 16.0F, (b[1] + (corner >> 1 & 1) * b[4]) / 16.0F,
                        (b[2] + (corner >> 2) * b[5]) / 16.0F).m_5752_();
        children.values().forEach(c -> c.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha));
        poseStack.m_85849_();
    }
}
