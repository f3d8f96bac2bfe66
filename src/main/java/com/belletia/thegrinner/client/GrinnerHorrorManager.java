package com.belletia.thegrinner.client;

import com.belletia.thegrinner.entity.GrinnerEntity;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * It runs on the server tick, so it touches no client class.
 */
public class GrinnerHorrorManager {
    // Ticks to each player's next heartbeat; a player not in the map hears one at once.
    private static final Map<ServerPlayer, Integer> HEARTBEAT_TIMERS = new WeakHashMap<>();
    public static void onServerTick(ServerTickEvent.Post event) {
        for (ServerLevel level : event.getServer().getAllLevels()) {
            for (ServerPlayer player : level.players()) {
                // The timer runs while a grinner is within 40 blocks; the player alone hears the beat.
                if (level.getEntitiesOfClass(GrinnerEntity.class, player.getBoundingBox().inflate(40.0)).isEmpty()) continue;
                int timer = HEARTBEAT_TIMERS.getOrDefault(player, 0) - 1;
                if (timer <= 0) {
                    player.playNotifySound(SoundEvents.WARDEN_HEARTBEAT, SoundSource.HOSTILE, 1.0F, 1.0F);
                    timer = 200 + level.getRandom().nextInt(401);
                }
                HEARTBEAT_TIMERS.put(player, timer);
            }
        }
    }
}
