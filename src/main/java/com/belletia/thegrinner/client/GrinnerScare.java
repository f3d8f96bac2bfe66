/*
 * Client-side jump scare driven by static counters. Each client tick looks for Grinners within 14
 * blocks of the local player. When one is in line of sight within 10 blocks and no scare is
 * latched or cooling down, it starts an 80-tick scare with loud sounds and pulls the Grinner
 * close. During the scare, the tick handler jitters the camera, and onRenderGui reads the same
 * counter to draw dark, red and white screen overlays.
 */
package com.belletia.thegrinner.client;

import com.belletia.thegrinner.entity.GrinnerEntity;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundEvents;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

public class GrinnerScare {
    /**
     * Ticks left in the current scare, counted down from 80 by onClientTick and read by
     * onRenderGui to pick overlays.
     */
    private static int scareTicks = 0;
    /**
     * Set to 500 on trigger, so scares are at least 500 ticks apart.
     */
    private static int scareCooldown = 0;
    /**
     * Latched after a scare and cleared only when no Grinner is inside the 14-block box, so
     * staying near one can't retrigger it.
     */
    private static boolean triggered = false;
    private static final Random RANDOM = new Random();
    public static void register() {
        NeoForge.EVENT_BUS.register(GrinnerScare.class);
    }
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null || mc.player == null) return;
        if (scareCooldown > 0) scareCooldown--;
        if (scareTicks > 0) scareTicks--;
        LocalPlayer player = mc.player;
        List<GrinnerEntity> grinners = mc.level.getEntitiesOfClass(
                GrinnerEntity.class,
                player.getBoundingBox().inflate(14.0)
        );
        if (grinners.isEmpty()) {
            triggered = false;
            return;
        }
        // Only the first Grinner the level returns is considered.
        GrinnerEntity grinner = grinners.get(0);
        double dist = player.distanceTo(grinner);
        // hasLineOfSight checks that no blocks are in the way, not which way the player faces.
        boolean lookingAtIt = player.hasLineOfSight(grinner) && dist <= 10.0;
        if (!triggered && scareCooldown <= 0 && lookingAtIt) {
            triggered = true;
            scareTicks = 80;
            scareCooldown = 500;
            player.playSound(SoundEvents.WARDEN_ROAR, 3.0F, 0.45F);
            player.playSound(SoundEvents.ENDER_DRAGON_GROWL, 2.5F, 0.35F);
            double dx = player.getX() - grinner.getX();
            double dz = player.getZ() - grinner.getZ();
            double len = Math.sqrt(dx * dx + dz * dz);
            if (len > 0.001) {
                // Example: player at x=10 and Grinner at x=4 give dx=6 and len=6, so newX=8.2; the
                // Grinner lands 1.8 blocks from the player on the side it stood.
                double newX = player.getX() - (dx / len) * 1.8;
                double newZ = player.getZ() - (dz / len) * 1.8;
                grinner.teleportTo(newX, grinner.getY(), newZ);
            }
            grinner.setInvisible(false);
        }
        if (scareTicks > 0) {
            // Every other tick, yaw shifts by up to ±2 degrees and pitch by up to ±1.5.
            if (scareTicks % 2 == 0) {
                player.setYRot(player.getYRot() + (RANDOM.nextFloat() - 0.5F) * 4.0F);
                player.setXRot(player.getXRot() + (RANDOM.nextFloat() - 0.5F) * 3.0F);
            }
            if (scareTicks == 70 || scareTicks == 55 || scareTicks == 35 || scareTicks == 15) {
                player.playSound(SoundEvents.WARDEN_AMBIENT, 1.8F, 0.5F + RANDOM.nextFloat() * 0.3F);
            }
        }
    }
    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        // Nothing is drawn once the counter reaches 0.
        if (scareTicks <= 0) return;
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;
        GuiGraphics g = event.getGuiGraphics();
        int sw = mc.getWindow().getGuiScaledWidth();
        int sh = mc.getWindow().getGuiScaledHeight();
        // The first ticks of a scare (80 down to 73) show only a near-opaque black screen.
        if (scareTicks > 72) {
            g.fill(0, 0, sw, sh, 0xEE000000);
            return;
        }
        // Alternates per tick between a red-tinted layer, a dark layer, and no extra layer when
        // scareTicks % 3 is 2.
        if (scareTicks % 3 == 0) {
            g.fill(0, 0, sw, sh, 0xBB330000);
        } else if (scareTicks % 3 == 1) {
            g.fill(0, 0, sw, sh, 0x99000000);
        }
        // Alpha falls with the counter: at 72 it is min(150, 142)=142, and at 10 it is 80; the low
        // colour bits give a dark red.
        int shade = Math.min(150, 70 + scareTicks);
        g.fill(0, 0, sw, sh, (shade << 24) | 0x120000);
        // Three single-tick white flashes.
        if (scareTicks == 68 || scareTicks == 66 || scareTicks == 64) {
            g.fill(0, 0, sw, sh, 0xFFFFFFFF);
        }
    }
}
