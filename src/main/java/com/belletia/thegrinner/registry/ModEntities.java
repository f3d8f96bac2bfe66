/*
 * Registers the mod's single custom entity type, a grinner monster, through a deferred register
 * bound to the vanilla entity-type registry under the "thegrinner" namespace.
 */
package com.belletia.thegrinner.registry;

import com.belletia.thegrinner.entity.GrinnerEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "thegrinner");

    /**
     * The holder becomes usable only after ENTITY_TYPES is attached to the mod event bus. The type
     * is built lazily with a 0.8-wide, 2.8-tall hitbox.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GrinnerEntity>> GRINNER =
            ENTITY_TYPES.register("grinner", () -> EntityType.Builder.of(GrinnerEntity::new, MobCategory.MONSTER)
                    .sized(0.8f, 2.8f)
                    .build("grinner"));
}
