// Minecraft stand-in: an 854x480 window at GUI scale 2.
package net.minecraft.client;

import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public net.minecraft.world.level.Level level;
    public net.minecraft.client.player.LocalPlayer player;
    public static Minecraft getInstance() { return INSTANCE; }
    public Minecraft getWindow() { return this; }
    public int getGuiScaledWidth() { return 427; }
    public int getGuiScaledHeight() { return 240; }
    /**
     * Only posts a client tick and a GUI render, while Minecraft's runTick does far more.
     */
    public void runTick(net.minecraft.client.gui.GuiGraphics gui) {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(gui));
    }
}
