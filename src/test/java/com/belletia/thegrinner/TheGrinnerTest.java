/*
 * Runs the mod in a small flat world and checks what a player meets there. The static block sets
 * up the mod and its client side once, on one mod bus shared by the whole class. JUnit makes a new
 * instance for each test, so each test gets a fresh world, player, level and server. The helpers
 * place grinners, list those within 99 blocks, count the sounds the level recorded, run server
 * ticks, and run one client frame that returns its fill colours in drawing order.
 */
package com.belletia.thegrinner;

import static org.junit.jupiter.api.Assertions.*;

import com.belletia.thegrinner.client.*;
import com.belletia.thegrinner.entity.GrinnerEntity;
import com.belletia.thegrinner.registry.ModEntities;
import com.belletia.thegrinner.world.GrinnerStructureSpawner;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import org.junit.jupiter.api.Test;

// Each case has a flat world with one player at the origin, facing +z.
class TheGrinnerTest {
    static final IEventBus MOD_BUS = BusBuilder.builder().build();
    static {
        new TheGrinner(MOD_BUS);
        new TheGrinnerClient(MOD_BUS);
        // This must come before any entity is made, because every entity reads its max health from
        // the attributes when it is built.
        MOD_BUS.post(new EntityAttributeCreationEvent());
    }
    /**
     * Main.world lays grass at y 0 out to 64 blocks around the origin, and puts the player on it
     * at y 1.
     */
    final ServerPlayer player = Main.world();
    final ServerLevel level = (ServerLevel) player.level();
    final MinecraftServer server = new MinecraftServer(level);
    GrinnerEntity grinner(double x, double z) {
        GrinnerEntity grinner = ModEntities.GRINNER.get().create(level);
        grinner.setPos(x, 1, z);
        level.addFreshEntity(grinner);
        return grinner;
    }
    List<GrinnerEntity> grinners() {
        return level.getEntitiesOfClass(GrinnerEntity.class, player.getBoundingBox().inflate(99));
    }
    int heard(SoundEvent sound) {
        return Collections.frequency(level.sounds, sound);
    }
    void serverTicks(int ticks) {
        for (int i = 0; i < ticks; i++) server.tickServer();
    }
    static List<Integer> frame() {
        GuiGraphics gui = new GuiGraphics();
        Minecraft.getInstance().runTick(gui);
        return gui.fills;
    }
    @Test
    void clientStartRegistersTheRendererWithTheGrinnerModelAndTexture() {
        var renderer = (GrinnerRenderer) Main.renderers(MOD_BUS).get(ModEntities.GRINNER.get());
        assertInstanceOf(GrinnerModel.class, renderer.getModel());
        assertEquals("thegrinner:textures/entity/grinner.png", renderer.getTextureLocation(grinner(0.5, 30.5)).toString());
        assertNotNull(getClass().getResource("/assets/thegrinner/textures/entity/grinner.png"));
    }
    @Test
    void grinnerInSightWithin10IsPulledCloseWithRoarsUnderAFadingOverlayOnceUntilNoneIsWithin14() {
        var mc = Minecraft.getInstance();
        mc.player = new net.minecraft.client.player.LocalPlayer(mc.level = level);
        mc.player.setPos(0.5, 1, 0.5);
        GrinnerEntity grinner = grinner(0.5, 8.5);
        assertEquals(List.of(0xEE000000), frame());
        // One frame has pulled the grinner from 8 blocks to 1.8.
        assertEquals(1.8, mc.player.distanceTo(grinner), 1e-6);
        assertEquals(List.of(1, 1), List.of(heard(SoundEvents.WARDEN_ROAR), heard(SoundEvents.ENDER_DRAGON_GROWL)));
        // Near-black, then a fading red and black flicker with three flashes.
        for (int ticks = 79; ticks > 0; ticks--) {
            List<Integer> fills = frame();
            // Alpha falls from 142 at 72 to 71 at 1, over a red of 0x12. At 30 the alpha is 100,
            // giving 0x64120000.
            int shade = (Math.min(150, 70 + ticks) << 24) | 0x120000;
            if (ticks > 72) {
                assertEquals(List.of(0xEE000000), fills);
            } else {
                assertEquals(ticks % 3 == 0 ? 0xBB330000 : ticks % 3 == 1 ? 0x99000000 : shade, fills.get(0));
                // The shade is the first fill when ticks mod 3 is 2 and the second otherwise:
                // index 0 at 68, index 1 at 69 and 70.
                assertEquals(shade, fills.get(ticks % 3 == 2 ? 0 : 1));
                assertEquals(ticks == 68 || ticks == 66 || ticks == 64, fills.contains(0xFFFFFFFF));
            }
        }
        assertEquals(List.of(), frame());
        for (int i = 0; i < 500; i++) frame();
        // At 20 blocks the grinner is past the 14-block reset distance.
        grinner.setPos(0.5, 1, 20.5);
        frame();
        assertEquals(1, heard(SoundEvents.WARDEN_ROAR));
        grinner.setPos(0.5, 1, 8.5);
        frame();
        assertEquals(2, heard(SoundEvents.WARDEN_ROAR));
    }
    @Test
    void commonStartRegistersTheGrinnerAndTheSpawnerPutsOneOnANewStructureNearThePlayer() {
        // The spawner's tick-count check first passes on tick 1200, the last of these ticks.
        serverTicks(1200);
        GrinnerEntity grinner = grinners().get(0);
        var box = grinner.getBoundingBox();
        assertEquals(50, grinner.getHealth());
        assertEquals(0.8, box.maxX() - box.minX(), 1e-6);
        assertEquals(2.8, box.maxY() - box.minY(), 1e-6);
        Block under = level.getBlockState(grinner.blockPosition().offset(0, -1, 0)).getBlock();
        // The grinner must stand 23 to 41 blocks away, which is the 24 to 40 ring plus room for
        // rounding. It must also stand on something other than grass or air.
        assertTrue(Math.abs(Math.hypot(grinner.getX() - 0.5, grinner.getZ() - 0.5) - 32) < 9 && under != Blocks.GRASS_BLOCK && under != Blocks.AIR);
        serverTicks(1200);
        assertEquals(1, grinners().size());
    }
    @Test
    void structuresAreTheRuinedHouseTheStoneRuinAndTheWatchPost() {
        // nextInt ignores its bound and returns 0, 1, 2 and onward, with one counter shared by all
        // three passes.
        var picks = new RandomSource() {
            int next;
            public int nextInt(int bound) { return next++; }
        };
        for (Block onlyIn : new Block[] {Blocks.DARK_OAK_LOG, Blocks.CRYING_OBSIDIAN, Blocks.SPRUCE_LOG}) {
            var level = new ServerLevel();
            GrinnerStructureSpawner.spawnRandomStructure(level, new BlockPos(0, 1, 0), picks);
            assertTrue(level.blocks.containsValue(onlyIn.defaultBlockState()));
        }
    }
    @Test
    void heartbeatsOnlyWithAGrinnerWithin40BlocksAndAgainAfterTheRearm() {
        GrinnerEntity grinner = grinner(50.5, 0.5);
        serverTicks(100);
        assertEquals(0, heard(SoundEvents.WARDEN_HEARTBEAT));
        grinner.setPos(20.5, 1, 0.5);
        // The first tick in range finds no timer and beats at once. The new timer is at least 200,
        // so 200 ticks give exactly one beat.
        serverTicks(200);
        assertEquals(1, heard(SoundEvents.WARDEN_HEARTBEAT));
        // After those 200 ticks at most 401 of the timer is left, so 401 more ticks always bring
        // another beat.
        serverTicks(401);
        assertTrue(heard(SoundEvents.WARDEN_HEARTBEAT) > 1);
    }
    @Test
    void stalkerCreepsCloserFromAfarAndBacksOffUpClose() {
        GrinnerEntity far = grinner(12.5, 0.5);
        far.tick();
        // Mob.tick steps speed times movement speed: 12 minus 0.75 × 0.28 gives 11.79.
        assertEquals(12 - 0.75 * 0.28, player.distanceTo(far), 1e-4);
        // A second instance gives this grinner a world of its own, with no other grinner in it.
        GrinnerEntity near = new TheGrinnerTest().grinner(-3.5, 0.5);
        near.tick();
        // From 4 blocks away it backs off 0.5 × 0.28 = 0.14.
        assertEquals(4 + 0.5 * 0.28, player.distanceTo(near), 1e-4);
    }
    @Test
    void staredAtItVanishesFarAwayUnlessTheSpotIsNotAirAndShowsAgainAfterHiding() {
        GrinnerEntity grinner = grinner(0.5, 10.5);
        grinner.tick();
        double distance = player.distanceTo(grinner);
        // One tick hides the grinner and moves it 17 to 37 blocks away.
        assertTrue(grinner.isInvisible() && distance > 17 && distance < 37);
        serverTicks(59);
        assertTrue(grinner.isInvisible());
        serverTicks(41);
        assertFalse(grinner.isInvisible());
        // Leaves cover y 1 out to 48 blocks, so every spot the grinner could move to is filled.
        Main.fill(level, 1, 48, Blocks.OAK_LEAVES);
        GrinnerEntity stuck = grinner(0.5, 10.5);
        stuck.tick();
        assertTrue(stuck.isInvisible());
        assertEquals(10, player.distanceTo(stuck), 1e-6);
    }
    @Test
    void weakPlayerIsHuntedAndHitForEightEvenAfterHealingAndAtNightOnlyUnderARoof() {
        player.setHealth(10);
        GrinnerEntity grinner = grinner(-11.5, 0.5);
        grinner.tick();
        assertEquals(12 - 1.25 * 0.28, player.distanceTo(grinner), 1e-4);
        grinner.setPos(-1.5, 1, 0.5);
        // One server tick at 2 blocks lands a hit of 8, taking health from 10 to 2.
        serverTicks(1);
        assertEquals(2, player.getHealth());
        player.setHealth(20);
        serverTicks(1);
        assertEquals(12, player.getHealth());
        var night = new TheGrinnerTest();
        // At day time 14000 a grinner 2 blocks off does not hit a player with no roof overhead.
        night.level.dayTime = 14000;
        night.grinner(-1.5, 0.5).tick();
        assertEquals(20, night.player.getHealth());
        // Stone at y 4 sits over the player's head, which reaches 2.8, so the next grinner hits.
        night.level.setBlock(new BlockPos(0, 4, 0), Blocks.STONE.defaultBlockState(), 3);
        night.grinner(-1.5, 0.5).tick();
        assertEquals(12, night.player.getHealth());
    }
}
