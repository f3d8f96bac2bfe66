// Minecraft stand-in: nothing is drawn.
package net.minecraft.client.renderer.entity;

public abstract class MobRenderer<T extends net.minecraft.world.entity.Mob, M extends net.minecraft.client.model.HierarchicalModel<T>> {
    private final M model;
    /**
     * The context and the shadow radius are dropped.
     */
    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
    public M getModel() { return model; }
    public abstract net.minecraft.resources.ResourceLocation getTextureLocation(T entity);
}
