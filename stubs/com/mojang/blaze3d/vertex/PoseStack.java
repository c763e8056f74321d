// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    /**
     * Unlike Minecraft's Pose, this one holds no normal matrix, only the position matrix.
     */
    public record Pose(Matrix4f m_252922_) {}

    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Pose(new Matrix4f()));
    }

    public void m_85836_() {
        poses.push(new Pose(new Matrix4f(poses.peek().m_252922_())));
    }

    public void m_85837_(double x, double y, double z) {
        poses.peek().m_252922_().translate((float) x, (float) y, (float) z);
    }

    public void m_85841_(float x, float y, float z) {
        poses.peek().m_252922_().scale(x, y, z);
    }

    public void m_252781_(Quaternionf rotation) {
        poses.peek().m_252922_().rotate(rotation);
    }

    public Pose m_85850_() {
        return poses.peek();
    }

    public void m_85849_() {
        poses.pop();
    }
}
