/*
 * Client-only entry point. On the mod bus it registers the Grinner model's layer definition and
 * binds the entity type to GrinnerRenderer, then registers the screen-scare handlers on the game
 * bus.
 */
package com.belletia.thegrinner;

import com.belletia.thegrinner.client.GrinnerModel;
import com.belletia.thegrinner.client.GrinnerRenderer;
import com.belletia.thegrinner.client.GrinnerScare;
import com.belletia.thegrinner.registry.ModEntities;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@Mod(value = TheGrinner.MODID, dist = Dist.CLIENT)
public class TheGrinnerClient {
    public TheGrinnerClient(IEventBus modEventBus) {
        modEventBus.addListener(this::registerLayerDefinitions);
        modEventBus.addListener(this::registerRenderers);
        // GrinnerScare subscribes to the game event bus, not the mod bus, because its handlers
        // react to per-tick client and GUI events.
        GrinnerScare.register();
    }
    private void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // GrinnerRenderer bakes its model from GRINNER_LAYER, so the definition must be registered
        // under that same location.
        event.registerLayerDefinition(GrinnerModel.GRINNER_LAYER, GrinnerModel::createBodyLayer);
    }
    private void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.GRINNER.get(), GrinnerRenderer::new);
    }
}
