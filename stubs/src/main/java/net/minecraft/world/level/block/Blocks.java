// Minecraft stand-in.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air"), GRASS_BLOCK = new Block("grass_block"), STONE = new Block("stone"),
            OAK_LEAVES = new Block("oak_leaves"), DIRT = new Block("dirt"), DARK_OAK_PLANKS = new Block("dark_oak_planks"),
            DARK_OAK_LOG = new Block("dark_oak_log"), COBBLESTONE = new Block("cobblestone"),
            MOSSY_COBBLESTONE = new Block("mossy_cobblestone"), CRYING_OBSIDIAN = new Block("crying_obsidian"),
            SPRUCE_LOG = new Block("spruce_log"), SPRUCE_PLANKS = new Block("spruce_planks");
}
