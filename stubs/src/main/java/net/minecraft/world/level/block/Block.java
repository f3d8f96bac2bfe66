// Minecraft stand-in.
package net.minecraft.world.level.block;

public record Block(String name) {
    /**
     * Makes a new state on each call, unlike Minecraft, which returns one cached default state.
     */
    public net.minecraft.world.level.block.state.BlockState defaultBlockState() { return new net.minecraft.world.level.block.state.BlockState(this); }
}
