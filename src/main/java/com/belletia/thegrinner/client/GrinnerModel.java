/*
 * Builds the grinner's mesh and poses it. createBodyLayer lays out six boxes on a 64 by 64
 * texture, and the constructor keeps the root part it is given. setupAnim looks up each part by
 * name on every call, so those names must match the ones added here.
 */
package com.belletia.thegrinner.client;

import com.belletia.thegrinner.entity.GrinnerEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class GrinnerModel extends HierarchicalModel<GrinnerEntity> {
    /**
     * Lookups go by this whole value: namespace thegrinner, path grinner and layer main.
     */
    public static final ModelLayerLocation GRINNER_LAYER =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("thegrinner", "grinner"), "main");
    private final ModelPart root;
    public GrinnerModel(ModelPart root) {
        this.root = root;
    }
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition parts = mesh.getRoot();
        // From the feet at y 24 up: legs 20, body 17 and head 8 make 45 units, about 2.8 blocks.
        parts.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4, -8, -4, 8, 8, 8), PartPose.offset(0, -13, 0));
        parts.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 16).addBox(-4, 0, -2, 8, 17, 4), PartPose.offset(0, -13, 0));
        // The right arm spans x -7.5 to -4.5, half a unit clear of the body edge at -4. It hangs
        // from y -13 to 9, five units below the hips at 4.
        parts.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(40, 16).addBox(-2, -1, -1.5F, 3, 22, 3), PartPose.offset(-5.5F, -12, 0));
        parts.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(52, 16).addBox(-1, -1, -1.5F, 3, 22, 3), PartPose.offset(5.5F, -12, 0));
        // Legs hang from y 4, where the 17-unit body starting at -13 ends.
        parts.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(0, 40).addBox(-1.5F, 0, -1.5F, 3, 20, 3), PartPose.offset(-2, 4, 0));
        parts.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(16, 40).addBox(-1.5F, 0, -1.5F, 3, 20, 3), PartPose.offset(2, 4, 0));
        // The left arm's texture at u 52 takes 2 × (3 + 3) = 12 columns, ending at 64. The legs
        // from v 40 take 3 + 20 = 23 rows, ending at 63.
        return LayerDefinition.create(mesh, 64, 64);
    }
    @Override
    public ModelPart root() {
        return root;
    }
    @Override
    public void setupAnim(GrinnerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                          float netHeadYaw, float headPitch) {
        // The head turns to what the grinner watches; each arm swings against the leg on its side.
        root.getChild("head").yRot = netHeadYaw * ((float) Math.PI / 180.0F);
        // Converts degrees to radians: 90 degrees gives about 1.571.
        root.getChild("head").xRot = headPitch * ((float) Math.PI / 180.0F);
        // At rest limbSwingAmount is 0, so every limb hangs straight. At limbSwing 0 and amount 1
        // the swing is a full 1 radian.
        float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
        root.getChild("right_arm").xRot = root.getChild("left_leg").xRot = -swing;
        root.getChild("left_arm").xRot = root.getChild("right_leg").xRot = swing;
    }
}
