// Minecraft stand-in: canUse is false unless overridden.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public enum Flag { MOVE, LOOK }
    public boolean canUse() { return false; }
    public boolean canContinueToUse() { return canUse(); }
    public void stop() {}
    public void tick() {}
    public void setFlags(java.util.EnumSet<Flag> flags) {}
}
