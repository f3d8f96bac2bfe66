// Minecraft stand-in: nothing is kept, as nothing is drawn.
package net.minecraft.client.model.geom.builders;

public class PartDefinition {
    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, net.minecraft.client.model.geom.PartPose pose) { return new PartDefinition(); }
}
