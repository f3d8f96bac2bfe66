package com.belletia.thegrinner;

import static org.junit.jupiter.api.Assertions.*;

import com.belletia.thegrinner.client.*;
import com.belletia.thegrinner.entity.GrinnerEntity;
import com.belletia.thegrinner.registry.ModEntities;
import com.belletia.thegrinner.world.GrinnerStructureSpawner;
import java.util.*;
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
        MOD_BUS.post(new EntityAttributeCreationEvent());
    }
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
    @Test
    void clientStartRegistersTheRendererWithTheGrinnerModelAndTexture() {
        var renderer = (GrinnerRenderer) Main.renderers(MOD_BUS).get(ModEntities.GRINNER.get());
        assertInstanceOf(GrinnerModel.class, renderer.getModel());
        assertEquals("thegrinner:textures/entity/grinner.png", renderer.getTextureLocation(grinner(0.5, 30.5)).toString());
        assertNotNull(getClass().getResource("/assets/thegrinner/textures/entity/grinner.png"));
    }
    @Test
    void commonStartRegistersTheGrinnerAndTheSpawnerPutsOneOnANewStructureNearThePlayer() {
        serverTicks(1200);
        GrinnerEntity grinner = grinners().get(0);
        var box = grinner.getBoundingBox();
        assertEquals(50, grinner.getHealth());
        assertEquals(0.8, box.maxX() - box.minX(), 1e-6);
        assertEquals(2.8, box.maxY() - box.minY(), 1e-6);
        Block under = level.getBlockState(grinner.blockPosition().offset(0, -1, 0)).getBlock();
        assertTrue(Math.abs(Math.hypot(grinner.getX() - 0.5, grinner.getZ() - 0.5) - 32) < 9 && under != Blocks.GRASS_BLOCK && under != Blocks.AIR);
        serverTicks(1200);
        assertEquals(1, grinners().size());
    }
    @Test
    void structuresAreTheRuinedHouseTheStoneRuinAndTheWatchPost() {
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
        serverTicks(200);
        assertEquals(1, heard(SoundEvents.WARDEN_HEARTBEAT));
        serverTicks(401);
        assertTrue(heard(SoundEvents.WARDEN_HEARTBEAT) > 1);
    }
}
