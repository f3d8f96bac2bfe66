// Minecraft stand-in.
package net.minecraft.core.registries;

public class BuiltInRegistries {
    /**
     * Holds no entries, unlike Minecraft's entity type registry.
     */
    public static final net.minecraft.core.Registry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPE = new net.minecraft.core.Registry<>();
}
