/*
 * Hostile mob that stalks the nearest player. StalkGoal follows the player at a distance, vanishes
 * and reappears 18–36 blocks away when stared at, and switches to a direct chase with melee hits
 * once the player is at low health or in darkness at night. The goal and the entity's helper
 * methods share the target, the hunting flag and two tick counters.
 */
package com.belletia.thegrinner.entity;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class GrinnerEntity extends Monster {

    /**
     * Player chosen by StalkGoal.canUse; it is cleared when the goal stops.
     */
    private Player target;
    /**
     * Once set, it stays true until the goal stops, so the Grinner never drops back to stalking
     * mid-goal.
     */
    private boolean hunting;
    /**
     * Ticks remaining hidden after a relocation; while positive, tick does nothing else.
     */
    private int disappearTimer;
    /**
     * Ticks before another disappearance is allowed; it only counts down while StalkGoal is
     * ticking.
     */
    private int disappearCooldown;

    private final Random random = new Random();

    public GrinnerEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 50.0)
                .add(Attributes.MOVEMENT_SPEED, 0.28)
                .add(Attributes.ATTACK_DAMAGE, 8.0)
                .add(Attributes.FOLLOW_RANGE, 40.0);
    }

    @Override
    protected void registerGoals() {
        // Lower numbers take priority. StalkGoal holds MOVE and LOOK, so strolling and looking
        // around run only while no player is within 40 blocks.
        goalSelector.addGoal(1, new FloatGoal(this));

        goalSelector.addGoal(2, new StalkGoal(this));

        goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 0.8));
        goalSelector.addGoal(8, new RandomLookAroundGoal(this));

        // Cibler le joueur le plus proche
        targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(
                this,
                Player.class,
                true
        ));
    }

    private boolean isBadSituation(Player player) {
        // Health at or below 10 starts hunting at any time of day.
        if (player.getHealth() <= 10.0F) return true;

        boolean night = !level().isDay();
        // Combined sky and block light at the player's block, from 0 to 15.
        int light = level().getMaxLocalRawBrightness(player.blockPosition());

        return night && light <= 3;
    }

    private boolean isPlayerLookingAtMe(Player player) {
        if (!player.hasLineOfSight(this)) return false;

        Vec3 look = player.getViewVector(1.0F).normalize();
        Vec3 dir = new Vec3(
                this.getX() - player.getX(),
                this.getEyeY() - player.getEyeY(),
                this.getZ() - player.getZ()
        ).normalize();

        // A cosine above 0.92 means the Grinner lies within about 23 degrees of the player's view
        // direction.
        return look.dot(dir) > 0.92;
    }

    private void disappearAndRelocate(Player player) {
        setInvisible(true);
        getNavigation().stop();

        // Hidden for 60–100 ticks, then barred from vanishing again for 200–400 ticks.
        disappearTimer = 60 + random.nextInt(41);
        disappearCooldown = 200 + random.nextInt(201);

        double angle = random.nextDouble() * Math.PI * 2.0;
        // Picks a random point on a horizontal ring 18 to 36 blocks from the player.
        double distance = 18.0 + random.nextDouble() * 18.0;

        int x = (int) Math.floor(player.getX() + Math.cos(angle) * distance);
        int z = (int) Math.floor(player.getZ() + Math.sin(angle) * distance);
        // This is the first free height above the topmost motion-blocking, non-leaf block at that
        // column.
        int y = level().getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);

        BlockPos pos = new BlockPos(x, y, z);

        // If that block isn't air, the mob stays in place but is still hidden, with both timers
        // set.
        if (level().getBlockState(pos).isAir()) {
            teleportTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        }
    }

    public static class StalkGoal extends Goal {

        private final GrinnerEntity grinner;

        public StalkGoal(GrinnerEntity grinner) {
            this.grinner = grinner;
            setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            // A player is searched for within 40 blocks, matching the follow range.
            Player player = grinner.level().getNearestPlayer(
                    grinner.getX(),
                    grinner.getY(),
                    grinner.getZ(),
                    40.0,
                    true
            );

            if (player == null) return false;

            grinner.target = player;
            return true;
        }

        @Override
        public boolean canContinueToUse() {
            // 2500 is 50 squared, so the goal keeps running out to 50 blocks even though it only
            // starts within 40.
            return grinner.target != null
                    && grinner.target.isAlive()
                    && grinner.distanceToSqr(grinner.target) < 2500.0;
        }

        @Override
        public void stop() {
            // Resets stalking so the next start is visible and not hunting; the disappear timers
            // are kept.
            grinner.getNavigation().stop();
            grinner.target = null;
            grinner.hunting = false;
            grinner.setInvisible(false);
        }

        @Override
        public void tick() {
            Player player = grinner.target;
            if (player == null || !player.isAlive()) return;

            if (grinner.disappearCooldown > 0) {
                grinner.disappearCooldown--;
            }

            // While hidden, the mob holds still, and it becomes visible on the tick the timer
            // reaches zero.
            if (grinner.disappearTimer > 0) {
                grinner.setInvisible(true);
                grinner.getNavigation().stop();
                grinner.disappearTimer--;

                if (grinner.disappearTimer <= 0) {
                    grinner.setInvisible(false);
                }
                return;
            }

            double distance = grinner.distanceTo(player);
            boolean watching = grinner.isPlayerLookingAtMe(player);

            grinner.getLookControl().setLookAt(player, 30.0F, 30.0F);

            if (!grinner.hunting && grinner.isBadSituation(player)) {
                grinner.hunting = true;
            }

            if (grinner.hunting) {
                grinner.setInvisible(false);
                grinner.getNavigation().moveTo(player, 1.25);

                // Attacks are attempted on each tick the player is within 2.5 blocks.
                if (distance <= 2.5) {
                    grinner.doHurtTarget(player);
                }

                return;
            }

            // Being stared at from within 18 blocks triggers a vanish once the cooldown has run
            // out.
            if (distance < 18.0 && watching && grinner.disappearCooldown <= 0) {
                grinner.disappearAndRelocate(player);
                return;
            }

            grinner.setInvisible(false);

            // La traque
            if (distance > 6.0) {
                // Beyond 6 blocks it follows at reduced speed.
                grinner.getNavigation().moveTo(player, 0.75);
            } else {
                // Inside 6 blocks it steps 2 blocks straight away from the player; for example,
                // Grinner at x=5 and player at x=2 give dx=3, so it heads for x=7.
                grinner.getNavigation().stop();

                double dx = grinner.getX() - player.getX();
                double dz = grinner.getZ() - player.getZ();
                double length = Math.sqrt(dx * dx + dz * dz);

                if (length > 0.001) {
                    double x = grinner.getX() + dx / length * 2.0;
                    double z = grinner.getZ() + dz / length * 2.0;

                    grinner.getNavigation().moveTo(x, grinner.getY(), z, 0.50);
                }
            }
        }
    }
}
