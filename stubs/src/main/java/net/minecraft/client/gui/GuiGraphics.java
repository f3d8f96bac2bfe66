// Minecraft stand-in: records fill colours.
package net.minecraft.client.gui;

public class GuiGraphics {
    public final java.util.List<Integer> fills = new java.util.ArrayList<>();
    /**
     * Keeps only the colour and draws nothing, unlike Minecraft.
     */
    public void fill(int minX, int minY, int maxX, int maxY, int color) { fills.add(color); }
}
