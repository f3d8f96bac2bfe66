// Minecraft stand-in: it records the sounds played.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<net.minecraft.sounds.SoundEvent> sounds = new ArrayList<>();
    public long dayTime;
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * Flags are ignored and it always returns true, while Minecraft returns false when the block
     * is unchanged.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        return true;
    }
    // Leaves don't count.
    public int getHeight(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z) {
        // The heightmap type is ignored, and a fixed scan from 319 down to -64 runs, so a top
        // stone block at y 70 gives 71.
        for (int y = 319; y >= -64; y--) {
            BlockState state = getBlockState(new BlockPos(x, y, z));
            if (!state.isAir() && state.getBlock() != Blocks.OAK_LEAVES) return y + 1;
        }
        return -64;
    }
    public boolean isDay() { return dayTime % 24000 < 12000; }
    // Sky light only: 15 by day, 4 by night, 0 under cover.
    public int getMaxLocalRawBrightness(BlockPos pos) {
        return getHeight(null, pos.getX(), pos.getZ()) > pos.getY() ? 0 : isDay() ? 15 : 4;
    }
    /**
     * Gives a new RandomSource on each call, while Minecraft's Level keeps one.
     */
    public net.minecraft.util.RandomSource getRandom() { return new net.minecraft.util.RandomSource(); }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, net.minecraft.world.phys.AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && e.getBoundingBox().intersects(box)).map(type::cast).toList();
    }
    public Player getNearestPlayer(double x, double y, double z, double distance, boolean creativePlayers) {
        return entities.stream().filter(e -> e instanceof Player && e.distanceToSqr(x, y, z) < distance * distance)
                .map(Player.class::cast).min(Comparator.comparingDouble(p -> p.distanceToSqr(x, y, z))).orElse(null);
    }
}
