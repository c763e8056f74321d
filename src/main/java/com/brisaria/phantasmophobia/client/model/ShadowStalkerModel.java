/*
 * Defines and animates a six-part mesh for the stalker. createBodyLayer adds the named parts under
 * the root, and the constructor looks up those same six names from the baked root, so the strings
 * in both places must agree. m_6973_ rewrites part fields every frame from the walk, age and
 * head-angle inputs. m_7695_ passes the caller's pose, consumer, light, overlay and color to each
 * part's m_104306_ in turn.
 */
package com.brisaria.phantasmophobia.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class ShadowStalkerModel<T extends Entity> extends EntityModel<T> {
	private final ModelPart head;
	private final ModelPart body;
	private final ModelPart left_arm;
	private final ModelPart right_arm;
	private final ModelPart left_leg;
	private final ModelPart right_leg;

	/**
	 * Each name must match one passed to m_171599_ in createBodyLayer.
	 */
	public ShadowStalkerModel(ModelPart root) {
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.left_arm = root.m_171324_("left_arm");
		this.right_arm = root.m_171324_("right_arm");
		this.left_leg = root.m_171324_("left_leg");
		this.right_leg = root.m_171324_("right_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(40, 67).m_171481_(-2.0F, 0.0F, -2.5F, 4.0F, 28.0F, 5.0F), PartPose.m_171419_(-6.0F, -4.0F, 0.0F));
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(90, 0).m_171481_(-2.0F, 0.0F, -2.5F, 4.0F, 28.0F, 5.0F), PartPose.m_171419_(5.0F, -4.0F, 0.0F));
		// The -4.0 here is the same base value that m_6973_ writes back to body.f_104201_, so the
		// idle bob swings around the built position.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-10.0F, -56.0F, -5.5F, 19.0F, 56.0F, 11.0F), PartPose.m_171419_(0.0F, -4.0F, 0.0F));
		// The arms sit at -12 and 11 on the first axis, at the same -60 level as the head's pose.
		partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171481_(-3.0F, 0.0F, -4.5F, 6.0F, 43.0F, 9.0F), PartPose.m_171419_(-12.0F, -60.0F, 0.5F));
		partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(60, 52).m_171481_(-3.0F, 0.0F, -4.5F, 6.0F, 43.0F, 9.0F), PartPose.m_171419_(11.0F, -60.0F, 0.5F));
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 67).m_171481_(-5.5F, -20.0F, -4.5F, 11.0F, 21.0F, 9.0F), PartPose.m_171419_(-0.5F, -60.0F, 0.5F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Wide, menacing walk
		this.body.f_104203_ = limbSwingAmount * 0.65f;
		// The two arms get opposite-signed f_104205_ values, so they mirror each other, while
		// f_104203_ gets the same value on both. At a limbSwingAmount of 0.4 these are -0.3/+0.3
		// and -0.2.
		this.left_arm.f_104205_ = -limbSwingAmount * 0.75f;
		this.right_arm.f_104205_ = limbSwingAmount * 0.75f;
		this.left_arm.f_104203_ = -limbSwingAmount * 0.5f;
		this.right_arm.f_104203_ = -limbSwingAmount * 0.5f;
		
		// Degrees to radians: a netHeadYaw of 90 becomes about 1.571.
		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180f);
		// The stride lowers this value. With a headPitch of 0 and a limbSwingAmount of 0.5, it
		// comes to -0.2.
		this.head.f_104203_ = headPitch * ((float) Math.PI / 180f) - limbSwingAmount * 0.4f;

		// The legs swing half a cycle apart at the phase limbSwing * 1.5, and their peak scales with
		// the stride. At a limbSwingAmount of 0.5 the peak is 0.8.
		this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.5f) * 1.6f * limbSwingAmount;
		this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.5f + (float) Math.PI) * 1.6f * limbSwingAmount;

		// Idle: arms swaying and body bobbing
		if (limbSwingAmount < 0.1f) {
			float idleSpeed = ageInTicks * 0.05f;
			// These overwrite the arm f_104205_ values set at the top of the method. Below the 0.1
			// threshold those values were at most 0.075 in size.
			this.left_arm.f_104205_ = -0.05f - Mth.m_14031_(idleSpeed) * 0.05f;
			this.right_arm.f_104205_ = 0.05f + Mth.m_14031_(idleSpeed) * 0.05f;
			// The bob advances 0.08 per tick and the arm sway 0.05, so the two drift out of step.
			this.body.f_104201_ = -4.0f + Mth.m_14031_(ageInTicks * 0.08f) * 1.5f;
		} else {
			// Without this reset, the last idle offset would stay on the body once walking starts,
			// since nothing else in the method writes body.f_104201_.
			this.body.f_104201_ = -4.0f;
		}
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// All six parts hang directly off the root, so each one is drawn on its own with the same
		// pose and color.
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
