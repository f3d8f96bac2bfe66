// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent WARDEN_HEARTBEAT = new SoundEvent("warden.heartbeat"), WARDEN_ROAR = new SoundEvent("warden.roar"),
            WARDEN_AMBIENT = new SoundEvent("warden.ambient"), ENDER_DRAGON_GROWL = new SoundEvent("ender_dragon.growl");
}
