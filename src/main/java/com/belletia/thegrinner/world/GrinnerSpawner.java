/*
 * Answers the post-tick server event by placing a structure and then a grinner beside each player
 * who lacks one. The height is read twice. It is read before the structure is built, to seat the
 * structure on the ground, and again after, so the grinner lands on whatever the structure placed
 * in that column.
 */
package com.belletia.thegrinner.world;

import com.belletia.thegrinner.entity.GrinnerEntity;
import com.belletia.thegrinner.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class GrinnerSpawner {
    public static void onServerTick(ServerTickEvent.Post event) {
        // Once a minute, each player with no grinner within 64 blocks gets one.
        if (event.getServer().getTickCount() % 1200 != 0) return;
        for (ServerLevel level : event.getServer().getAllLevels()) {
            for (ServerPlayer player : level.players()) {
                if (!level.getEntitiesOfClass(GrinnerEntity.class, player.getBoundingBox().inflate(64.0)).isEmpty()) continue;
                // It stands on top of its structure, on the surface 24 to 40 blocks away.
                RandomSource random = level.getRandom();
                double angle = random.nextDouble() * Math.PI * 2.0;
                double distance = 24.0 + random.nextDouble() * 16.0;
                // Floor comes before the cast so that negative values round down: -3.2 gives -4,
                // not -3.
                int x = (int) Math.floor(player.getX() + Math.cos(angle) * distance);
                int z = (int) Math.floor(player.getZ() + Math.sin(angle) * distance);
                BlockPos spot = new BlockPos(x, level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z), z);
                GrinnerStructureSpawner.spawnRandomStructure(level, spot, random);
                GrinnerEntity grinner = ModEntities.GRINNER.get().create(level);
                // Adding 0.5 centres the grinner in its block: x 30 puts it at 30.5.
                grinner.setPos(x + 0.5, level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z), z + 0.5);
                level.addFreshEntity(grinner);
            }
        }
    }
}
