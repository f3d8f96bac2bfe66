// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.*;

public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
    MobRenderer<?, ?> create(Context context);
    record Context(Map<ModelLayerLocation, Supplier<net.minecraft.client.model.geom.builders.LayerDefinition>> layers) {
        /**
         * A missing layer throws NullPointerException here, where Minecraft throws
         * IllegalArgumentException.
         */
        public ModelPart bakeLayer(ModelLayerLocation layer) { return Objects.requireNonNull(layers.get(layer), "no layer " + layer).get().bakeRoot(); }
    }
}
