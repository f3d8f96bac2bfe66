// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

public class WaterAvoidingRandomStrollGoal extends Goal {
    /**
     * Ignores mob and speed and never runs, unlike Minecraft's goal.
     */
    public WaterAvoidingRandomStrollGoal(net.minecraft.world.entity.Mob mob, double speed) {}
}
