// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.sounds.*;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public ServerPlayer(ServerLevel level) { super(level); }
    /**
     * Logged like any other sound, not sent to this player alone as in Minecraft.
     */
    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) { playSound(sound, volume, pitch); }
}
