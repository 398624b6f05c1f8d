// Stand-in for Minecraft/Forge: the example host. It loads a mod jar as Forge does on a client, then plays a
// session from stdin (see README.md).
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.fml.common.Mod;

public class ClientHost {
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()});
        try (JarFile jar = new JarFile(args[0])) {
            for (String name : jar.stream().map(JarEntry::getName).filter(n -> n.endsWith(".class")).toList()) {
                classes.add(loader.loadClass(name.replace(".class", "").replace('/', '.')));
            }
        }
        load(classes.toArray(new Class<?>[0]));
        joinWorld();
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(ClientHost::run);
    }

    /** Constructs each @Mod class and subscribes each client-side @Mod.EventBusSubscriber class. */
    public static void load(Class<?>... classes) throws ReflectiveOperationException {
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) {
                type.getConstructor().newInstance();
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                MinecraftForge.EVENT_BUS.register(type);
            }
        }
    }

    /** A new player standing at the origin of a new world. */
    public static void joinWorld() {
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_ = new Player();
        mc.f_91073_ = new ClientLevel();
        mc.f_91072_ = new Object();
    }

    public static void run(String line) {
        Minecraft mc = Minecraft.m_91087_();
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                // Each pos line posts one START and one END client tick, where the game posts such
                // a pair every tick whether or not the player moved.
                case "pos" -> {
                    double x = Double.parseDouble(words[1]), y = Double.parseDouble(words[2]), z = Double.parseDouble(words[3]);
                    if (!List.of("ground", "water", "air").contains(words[4])) throw new IllegalArgumentException();
                    Player player = mc.f_91074_;
                    player.x = x;
                    player.y = y;
                    player.z = z;
                    player.onGround = words[4].equals("ground");
                    player.inWater = words[4].equals("water");
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                }
                case "face" -> mc.f_91074_.facing = Direction.valueOf(words[1].toUpperCase(Locale.ROOT));
                case "eat" -> MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(mc.f_91074_, new ItemStack(item(words[1]))));
                case "pause" -> mc.paused = true;
                case "resume" -> mc.paused = false;
                case "time" -> mc.f_91073_.dayTime = Long.parseLong(words[1]);
                case "f1" -> mc.f_91066_.f_92062_ = !mc.f_91066_.f_92062_;
                // Only a Post for the hotbar is sent, where Forge posts Pre and Post for each
                // overlay every frame.
                case "hud" -> MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(VanillaGuiOverlay.HOTBAR, new GuiGraphics()));
                default -> throw new IllegalArgumentException();
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.err.println("unknown line, skipped: " + line);
        }
    }

    private static Item item(String name) {
        return Stream.of(Items.f_42471_, Items.f_42580_, Items.f_42522_, Items.f_42524_)
                .filter(item -> item.toString().equals(name)).findFirst().orElseThrow(IllegalArgumentException::new);
    }
}
