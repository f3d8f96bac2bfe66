// NeoForge stand-in: holds each type's attributes, the player's too.
package net.neoforged.neoforge.event.entity;

import java.util.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;

public class EntityAttributeCreationEvent extends net.neoforged.bus.api.Event {
    public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();
    public EntityAttributeCreationEvent() { put(EntityType.PLAYER, new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20).build()); }
    /**
     * A repeated type replaces its entry here, while NeoForge throws for a type that already has
     * attributes.
     */
    public void put(EntityType<?> entity, AttributeSupplier map) { ATTRIBUTES.put(entity, map); }
}
