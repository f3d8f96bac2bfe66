// Minecraft stand-in.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
    /**
     * Returns a new part on each call, unlike Minecraft's single root.
     */
    public PartDefinition getRoot() { return new PartDefinition(); }
}
