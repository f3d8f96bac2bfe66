// Minecraft stand-in, with LivingEntity's health and hits.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private float yRot, xRot, health;
    private boolean invisible;
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        health = (float) getAttributeValue(Attributes.MAX_HEALTH);
    }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public double getEyeY() { return y + type.height() * 0.85; }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public boolean isInvisible() { return invisible; }
    public void setInvisible(boolean invisible) { this.invisible = invisible; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public AABB getBoundingBox() {
        double w = type.width() / 2;
        return new AABB(x - w, y, z - w, x + w, y + type.height(), z + w);
    }
    public double distanceToSqr(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
    public double distanceToSqr(Entity other) { return distanceToSqr(other.x, other.y, other.z); }
    public float distanceTo(Entity other) { return (float) Math.sqrt(distanceToSqr(other)); }
    public Vec3 getViewVector(float partialTicks) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    /**
     * Sets yaw only and ignores height and pitch, unlike Minecraft's lookAt.
     */
    public void lookAt(Entity other) { yRot = (float) Math.toDegrees(Math.atan2(other.z - z, other.x - x)) - 90; }
    // Nothing blocks sight here.
    public boolean hasLineOfSight(Entity other) { return true; }
    /**
     * Only lists the sound, while Minecraft plays it at the entity with its volume and pitch.
     */
    public void playSound(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) { level.sounds.add(sound); }
    public double getAttributeValue(Attributes attribute) { return net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent.ATTRIBUTES.get(type).getValue(attribute); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = health; }
    public boolean isAlive() { return health > 0; }
    /**
     * Every hit lands in full here, with no damage source, armour or hurt cooldown as LivingEntity
     * has.
     */
    public boolean hurt(float amount) { health = Math.max(0, health - amount); return true; }
    public void tick() {}
}
