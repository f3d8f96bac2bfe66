// Minecraft stand-in: children are made when asked for.
package net.minecraft.client.model.geom;

public class ModelPart {
    public float xRot, yRot;
    private final java.util.Map<String, ModelPart> children = new java.util.HashMap<>();
    public ModelPart getChild(String name) { return children.computeIfAbsent(name, key -> new ModelPart()); }
}
