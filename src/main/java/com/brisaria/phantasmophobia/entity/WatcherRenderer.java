/*
 * Draws the watcher as one textured flat square instead of a model. The render method pushes the
 * pose, lifts and turns it toward the camera, scales it, emits four corners through drawVertex,
 * pops, then hands over to the base renderer.
 */
package com.brisaria.phantasmophobia.entity;

import com.brisaria.phantasmophobia.Phantasmophobia;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public class WatcherRenderer extends EntityRenderer<Watcher> {
    public static final ResourceLocation TEXTURE = new ResourceLocation(Phantasmophobia.MODID, "textures/entity/watcher/watcher.png");

    public WatcherRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(Watcher entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The push/pop pair keeps these transforms local, and the pop must come before super so
        // the base renderer sees the caller's pose.
        poseStack.m_85836_();
        
        // Lift the billboard quad
        poseStack.m_85837_(0.0, 1.4, 0.0); 
        
        // Face the camera
        poseStack.m_252781_(this.f_114476_.m_253208_());
        // Because it comes after the camera orientation, this half-turn is about the quad's own
        // axis.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        // Stretch it after the turn, so it keeps its size from every side
        poseStack.m_85841_(2.5F, 2.8F, 1.0F);

        // The render type is built from the texture this renderer returns, so all four corners
        // sample that one image.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110473_(this.m_5478_(entity)));
        PoseStack.Pose pose = poseStack.m_85850_();
        Matrix4f matrix4f = pose.m_252922_();

        // The unit square centered on the origin becomes 2.5 by 2.8 after scaling. Its half
        // height, 0.5 × 2.8 = 1.4, equals the lift, so the bottom edge reaches the entity origin
        // when seen level. Bottom corners take v = 1 and top corners v = 0, which keeps the image
        // upright.
        drawVertex(vertexConsumer, matrix4f, -0.5F, -0.5F, 0.0F, 0.0F, 1.0F, packedLight);
        drawVertex(vertexConsumer, matrix4f, 0.5F, -0.5F, 0.0F, 1.0F, 1.0F, packedLight);
        drawVertex(vertexConsumer, matrix4f, 0.5F, 0.5F, 0.0F, 1.0F, 0.0F, packedLight);
        drawVertex(vertexConsumer, matrix4f, -0.5F, 0.5F, 0.0F, 0.0F, 0.0F, packedLight);

        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    /**
     * Each call writes one complete vertex with full white color and alpha, the given light and a
     * fixed normal. The four calls above form the single quad.
     */
    private void drawVertex(VertexConsumer builder, Matrix4f matrix4f, float x, float y, float z, float u, float v, int packedLight) {
        builder.m_252986_(matrix4f, x, y, z)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_5601_(0.0F, 1.0F, 0.0F)
                .m_5752_();
    }

    @Override
    public ResourceLocation m_5478_(Watcher entity) {
        // Returns the shared constant, so no new location is built per frame.
        return TEXTURE;
    }
}
