// Minecraft stand-in.
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
    public static LayerDefinition create(MeshDefinition mesh, int textureWidth, int textureHeight) { return new LayerDefinition(); }
    /**
     * Bakes an empty part and ignores the mesh.
     */
    public net.minecraft.client.model.geom.ModelPart bakeRoot() { return new net.minecraft.client.model.geom.ModelPart(); }
}
