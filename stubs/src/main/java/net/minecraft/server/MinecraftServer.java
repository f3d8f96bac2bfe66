// Minecraft stand-in.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final List<ServerLevel> levels;
    private int tickCount;
    public MinecraftServer(ServerLevel... levels) { this.levels = List.of(levels); }
    public int getTickCount() { return tickCount; }
    public Iterable<ServerLevel> getAllLevels() { return levels; }
    public void tickServer() {
        tickCount++;
        for (ServerLevel level : levels) {
            level.dayTime++;
            new ArrayList<>(level.entities).forEach(net.minecraft.world.entity.Entity::tick);
        }
        // Only the Post event is posted, while NeoForge also posts a Pre event first.
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.tick.ServerTickEvent.Post(this));
    }
}
