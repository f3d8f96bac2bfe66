// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(EntityFactory<T> factory, String id, float width, float height) {
    public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = new EntityType<>(null, "player", 0.6F, 1.8F);
    public T create(Level level) { return factory.create(this, level); }
    public String toString() { return id; }
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
    public record Builder<T extends Entity>(EntityFactory<T> factory, float width, float height) {
        /**
         * The category is ignored, and the size starts at 0 instead of Minecraft's 0.6 by 1.8.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, 0, 0); }
        public Builder<T> sized(float width, float height) { return new Builder<>(factory, width, height); }
        public EntityType<T> build(String id) { return new EntityType<>(factory, id, width, height); }
    }
}
