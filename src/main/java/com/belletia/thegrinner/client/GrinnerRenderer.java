/*
 * Draws every Grinner with GrinnerModel, baked from its registered layer, using one fixed texture
 * and a 0.5-block shadow radius.
 */
package com.belletia.thegrinner.client;

import com.belletia.thegrinner.entity.GrinnerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GrinnerRenderer extends MobRenderer<GrinnerEntity, GrinnerModel> {
    /**
     * Resolves to textures/entity/grinner.png under the mod's assets; the namespace repeats MODID
     * as a literal.
     */
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("thegrinner", "textures/entity/grinner.png");
    public GrinnerRenderer(EntityRendererProvider.Context context) {
        super(context, new GrinnerModel(context.bakeLayer(GrinnerModel.GRINNER_LAYER)), 0.5F);
    }
    @Override
    public ResourceLocation getTextureLocation(GrinnerEntity entity) {
        return TEXTURE;
    }
}
