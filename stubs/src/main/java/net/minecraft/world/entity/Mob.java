// Minecraft stand-in: a mob that is its own look control and navigation.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class Mob extends Entity {
    protected final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
    private Supplier<Vec3> goal;
    private double speed;
    protected Mob(EntityType<? extends Mob> type, net.minecraft.world.level.Level level) {
        super(type, level);
        registerGoals();
    }
    protected void registerGoals() {}
    public Mob getNavigation() { return this; }
    public Mob getLookControl() { return this; }
    public void setLookAt(Entity target, float maxYRotChange, float maxXRotChange) { lookAt(target); }
    public boolean moveTo(Entity target, double speed) { return moveTo(() -> new Vec3(target.getX(), target.getY(), target.getZ()), speed); }
    public boolean moveTo(double x, double y, double z, double speed) { return moveTo(() -> new Vec3(x, y, z), speed); }
    private boolean moveTo(Supplier<Vec3> goal, double speed) {
        this.goal = goal;
        this.speed = speed;
        return true;
    }
    public void stop() { goal = null; }
    public boolean doHurtTarget(Entity target) { return target.hurt((float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
    public void tick() {
        goalSelector.tick();
        targetSelector.tick();
        if (goal == null) return;
        Vec3 to = goal.get();
        double dx = to.x() - getX(), dy = to.y() - getY(), dz = to.z() - getZ(), length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // The mob slides straight at its goal by speed times movement speed each tick, with none
        // of the pathfinding, collision or gravity of Minecraft's navigation.
        double step = Math.min(length, speed * getAttributeValue(Attributes.MOVEMENT_SPEED)) / length;
        if (length > 0) setPos(getX() + dx * step, getY() + dy * step, getZ() + dz * step);
    }

    // Runs goals in the order added, each while it can.
    public static class GoalSelector {
        private final List<Goal> goals = new ArrayList<>();
        private final Set<Goal> running = new HashSet<>();
        /**
         * The priority is ignored here, while in Minecraft it decides which goal wins when goals
         * compete.
         */
        public void addGoal(int priority, Goal goal) { goals.add(goal); }
        void tick() {
            for (Goal goal : goals) {
                boolean run = running.contains(goal) ? goal.canContinueToUse() : goal.canUse();
                if (run) {
                    running.add(goal);
                    goal.tick();
                } else if (running.remove(goal)) {
                    goal.stop();
                }
            }
        }
    }
}
