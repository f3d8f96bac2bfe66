/*
 * Places one of three small hand-built structures around a given center by writing blocks straight
 * into the level. spawnRandomStructure picks the variant with a random roll and hands off to one
 * builder. Each builder works in offsets from center, with y=0 as the center's own layer, and
 * overwrites whatever already occupies those positions without checking the terrain. Later writes
 * within a builder replace earlier ones, so the order of the steps shapes the result.
 */
package com.belletia.thegrinner.world;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class GrinnerStructureSpawner {

    public static void spawnRandomStructure(Level level, BlockPos center, RandomSource random) {
        // nextInt(3) yields 0, 1 or 2 with equal odds, so each variant comes up about a third of
        // the time, and 2 falls through to the watch post.
        int type = random.nextInt(3);
        if (type == 0) {
            spawnRuinedHouse(level, center);
        } else if (type == 1) {
            spawnStoneRuin(level, center);
        } else {
            spawnWoodenWatchPost(level, center);
        }
    }

    private static void spawnRuinedHouse(Level level, BlockPos center) {
        // Suelo de tierra
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                // Flag 3 both notifies neighbouring blocks and sends the change to clients. The
                // floor is a full 7x7 square on the center's layer.
                level.setBlock(center.offset(x, 0, z), Blocks.DIRT.defaultBlockState(), 3);
            }
        }
        // Paredes de tablones oscuros
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                // Only the 24 border cells of the 7x7 square pass this test, which leaves the
                // interior open.
                if (x == -3 || x == 3 || z == -3 || z == 3) {
                    level.setBlock(center.offset(x, 1, z), Blocks.DARK_OAK_PLANKS.defaultBlockState(), 3);
                }
            }
        }
        // Segunda hilera de las paredes
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                if (x == -3 || x == 3 || z == -3 || z == 3) {
                    level.setBlock(center.offset(x, 2, z), Blocks.DARK_OAK_PLANKS.defaultBlockState(), 3);
                }
            }
        }
        // Troncos de madera oscura en las esquinas
        for (int y = 1; y <= 3; y++) {
            // The logs overwrite the plank corners at y=1 and y=2 and add a third layer at y=3, so
            // the corners stand one block above the walls.
            level.setBlock(center.offset(-3, y, -3), Blocks.DARK_OAK_LOG.defaultBlockState(), 3);
            level.setBlock(center.offset(3, y, -3), Blocks.DARK_OAK_LOG.defaultBlockState(), 3);
            level.setBlock(center.offset(-3, y, 3), Blocks.DARK_OAK_LOG.defaultBlockState(), 3);
            level.setBlock(center.offset(3, y, 3), Blocks.DARK_OAK_LOG.defaultBlockState(), 3);
        }
        // Puerta de entrada
        level.setBlock(center.offset(0, 1, -3), Blocks.AIR.defaultBlockState(), 3);
        // Clearing runs after the walls are built and opens a two-high gap in the middle of the
        // z=-3 wall. Done earlier, the wall loops would fill it again.
        level.setBlock(center.offset(0, 2, -3), Blocks.AIR.defaultBlockState(), 3);
    }

    private static void spawnStoneRuin(Level level, BlockPos center) {
        // Suelo de empedrado
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                // The diamond test drops the far corners: (3,1) sums to 4 and is paved, while
                // (3,3) sums to 6 and is skipped. The pillars at the corners therefore rise from
                // cells with no floor beneath.
                if (Math.abs(x) + Math.abs(z) <= 4) {
                    level.setBlock(center.offset(x, 0, z), Blocks.COBBLESTONE.defaultBlockState(), 3);
                }
            }
        }
        // Pilares de roca de distinta altura en tres esquinas
        for (int y = 1; y <= 4; y++) {
            // Each pillar has its own height cap: 3 at (-3,-3), 2 at (3,-3) and 4 at (-3,3). The
            // (3,3) corner gets none.
            if (y <= 3) level.setBlock(center.offset(-3, y, -3), Blocks.MOSSY_COBBLESTONE.defaultBlockState(), 3);
            if (y <= 2) level.setBlock(center.offset(3, y, -3), Blocks.COBBLESTONE.defaultBlockState(), 3);
            if (y <= 4) level.setBlock(center.offset(-3, y, 3), Blocks.MOSSY_COBBLESTONE.defaultBlockState(), 3);
        }
        // A single crying obsidian block sits on the floor at the exact center.
        level.setBlock(center.offset(0, 1, 0), Blocks.CRYING_OBSIDIAN.defaultBlockState(), 3);
    }

    private static void spawnWoodenWatchPost(Level level, BlockPos center) {
        // Postes de esquina de seis bloques de alto
        for (int y = 0; y <= 5; y++) {
            // Posts start on the center's own layer and reach y=5, so the platform at y=6 rests
            // directly on them.
            level.setBlock(center.offset(-2, y, -2), Blocks.SPRUCE_LOG.defaultBlockState(), 3);
            level.setBlock(center.offset(2, y, -2), Blocks.SPRUCE_LOG.defaultBlockState(), 3);
            level.setBlock(center.offset(-2, y, 2), Blocks.SPRUCE_LOG.defaultBlockState(), 3);
            level.setBlock(center.offset(2, y, 2), Blocks.SPRUCE_LOG.defaultBlockState(), 3);
        }
        // Plataforma superior
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                // The 7x7 platform reaches one block past the posts on every side.
                level.setBlock(center.offset(x, 6, z), Blocks.SPRUCE_PLANKS.defaultBlockState(), 3);
            }
        }
        // Barandillas de tablones de abeto
        for (int x = -3; x <= 3; x++) {
            level.setBlock(center.offset(x, 7, -3), Blocks.SPRUCE_PLANKS.defaultBlockState(), 3);
            level.setBlock(center.offset(x, 7, 3), Blocks.SPRUCE_PLANKS.defaultBlockState(), 3);
        }
        for (int z = -3; z <= 3; z++) {
            // These loops rewrite the four railing corners already set by the loop above with the
            // same block, which leaves them unchanged.
            level.setBlock(center.offset(-3, 7, z), Blocks.SPRUCE_PLANKS.defaultBlockState(), 3);
            level.setBlock(center.offset(3, 7, z), Blocks.SPRUCE_PLANKS.defaultBlockState(), 3);
        }
    }
}
