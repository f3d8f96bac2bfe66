/*
 * Common mod entry point. It registers the deferred entity types on the mod bus, supplies the
 * Grinner's attribute set when attribute creation fires, and hooks two server-tick handlers onto
 * the game bus.
 */
package com.belletia.thegrinner;

import com.belletia.thegrinner.client.GrinnerHorrorManager;
import com.belletia.thegrinner.entity.GrinnerEntity;
import com.belletia.thegrinner.registry.ModEntities;
import com.belletia.thegrinner.world.GrinnerSpawner;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

import org.slf4j.Logger;

@Mod(TheGrinner.MODID)
public class TheGrinner {
    public static final String MODID = "thegrinner";
    public static final Logger LOGGER = LogUtils.getLogger();
    public TheGrinner(IEventBus modEventBus) {
        // ENTITY_TYPES must be attached to the mod bus here, or GRINNER.get() in createAttributes
        // has no registered type to return.
        ModEntities.ENTITY_TYPES.register(modEventBus);
        modEventBus.addListener(this::createAttributes);
        NeoForge.EVENT_BUS.addListener(GrinnerSpawner::onServerTick);
        NeoForge.EVENT_BUS.addListener(GrinnerHorrorManager::onServerTick);
    }
    private void createAttributes(EntityAttributeCreationEvent event) {
        // Living entity types need an attribute set registered through this event;
        // createAttributes provides health, speed, damage and follow range.
        event.put(ModEntities.GRINNER.get(), GrinnerEntity.createAttributes().build());
    }
}
