// Game launcher stand-in: runs the mods named in the arguments in a flat world, printing what they do.
package net.minecraft.client.main;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

public class Main {
    /**
     * Unlike Minecraft's launcher, each argument here is a mod class name. Each class needs the
     * Mod annotation and a constructor that takes the mod bus. The health, dayTime, roof and ticks
     * system properties shape the run.
     */
    public static void main(String[] args) throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        for (String name : args) {
            Class<?> mod = Class.forName(name);
            if (!mod.isAnnotationPresent(net.neoforged.fml.common.Mod.class)) throw new IllegalArgumentException(name);
            mod.getConstructor(IEventBus.class).newInstance(modBus);
        }
        modBus.post(new net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent());
        var player = world();
        var level = (ServerLevel) player.level();
        renderers(modBus).forEach((type, renderer) -> System.out.println(type + " texture " + ((MobRenderer) renderer).getTextureLocation((Mob) type.create(level))));
        var server = new net.minecraft.server.MinecraftServer(level);
        var mc = Minecraft.getInstance();
        var local = mc.player = new net.minecraft.client.player.LocalPlayer(mc.level = level);
        local.setPos(0.5, 1, 0.5);
        player.setHealth(Integer.getInteger("health", 20));
        level.dayTime = Long.getLong("dayTime", 0);
        if (Integer.getInteger("roof", 0) == 1) fill(level, 4, 2, Blocks.STONE);
        var gui = new net.minecraft.client.gui.GuiGraphics();
        for (int tick = 1, seen = 1, heard = 0; tick <= Integer.getInteger("ticks", 2400); tick++) {
            float health = player.getHealth();
            server.tickServer();
            level.entities.stream().filter(Mob.class::isInstance).min(Comparator.comparingDouble(local::distanceToSqr)).ifPresent(local::lookAt);
            // As the network would, the server player takes the local player's view.
            player.setYRot(local.getYRot());
            mc.runTick(gui);
            for (; seen < level.entities.size(); seen++) System.out.println(tick + ": added " + describe(level.entities.get(seen)));
            for (; heard < level.sounds.size(); heard++) System.out.println(tick + ": sound " + level.sounds.get(heard).location());
            if (player.getHealth() < health) System.out.println(tick + ": player hurt");
        }
        level.entities.forEach(entity -> System.out.println(describe(entity)));
        System.out.println("blocks " + level.blocks.values().stream().collect(Collectors.groupingBy(state -> state.getBlock().name(), TreeMap::new, Collectors.counting()))
                + ", GUI fills " + gui.fills.size());
    }
    static String describe(Entity e) { return e.getType() + " at " + e.blockPosition() + ", health " + e.getHealth() + (e.isInvisible() ? ", invisible" : ""); }
    public static Map<EntityType<?>, MobRenderer<?, ?>> renderers(IEventBus modBus) {
        var context = new EntityRendererProvider.Context(modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers);
        Map<EntityType<?>, MobRenderer<?, ?>> renderers = new HashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterRenderers()).renderers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        return renderers;
    }
    public static ServerPlayer world() {
        var player = new ServerPlayer(new ServerLevel());
        fill(player.level(), 0, 64, Blocks.GRASS_BLOCK);
        player.setPos(0.5, 1, 0.5);
        player.level().addFreshEntity(player);
        return player;
    }
    public static void fill(Level level, int y, int radius, Block block) {
        for (int x = -radius; x <= radius; x++)
            for (int z = -radius; z <= radius; z++) level.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 3);
    }
}
