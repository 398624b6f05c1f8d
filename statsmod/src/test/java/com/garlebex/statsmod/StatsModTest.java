/*
 * Runs the mod in the example host and checks its counters and the draw calls its HUD prints. The
 * classes are loaded and subscribed once for the whole class. Before each test, a new player and
 * world are made and the tracker is brought to a known start. play feeds host command lines
 * through drawnBy, which returns what the stub GuiGraphics printed meanwhile.
 */
package com.garlebex.statsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import example.ClientHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StatsModTest {
    @BeforeAll
    static void loadTheMod() throws ReflectiveOperationException {
        ClientHost.load(StatsMod.class, ClientStatsTracker.class, StatsHudOverlay.class);
    }

    @BeforeEach
    void newSession() {
        ClientHost.joinWorld();
        // The Minecraft instance is shared, so the F1 flag an earlier test toggled is cleared
        // here.
        Minecraft.m_91087_().f_91066_.f_92062_ = false;
        // Leaves the tracker's last position at the origin instead of where the previous test
        // ended; as the pause test shows, the pause drops any stored position first.
        play("pause", "pos 0 0 0 ground", "resume", "pos 0 0 0 ground");
        // The counters are static and outlive a test, so they are zeroed after the warm-up steps.
        ClientStatsTracker.distanceWalked = 0;
        ClientStatsTracker.foodEaten = 0;
    }

    static String play(String... lines) {
        return drawnBy(() -> {
            for (String line : lines) ClientHost.run(line);
        });
    }

    static String drawnBy(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        System.setOut(new PrintStream(drawn, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        // Separators become \n so the text block in the HUD test matches on any platform.
        return drawn.toString(StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
    }

    @Test
    void eachEventReachesTheModOnce() {
        String hud = play("pos 3 0 4 ground", "eat food", "hud");
        assertEquals(5.0, ClientStatsTracker.distanceWalked);
        assertEquals(1, ClientStatsTracker.foodEaten);
        // Pieces minus one counts the boots rows; a handler subscribed twice would draw two.
        assertEquals(1, hud.split("item boots").length - 1);
    }

    @Test
    void stepsOnTheGroundAndInWaterAddUp() {
        play("pos 3 0 4 ground", "pos 3 0 10 water");
        // 5 for the ground step plus 6 for the water step from 3,0,4 to 3,0,10 gives 11.
        assertEquals(11.0, ClientStatsTracker.distanceWalked);
    }

    @Test
    void stepsInTheAirTeleportsAndTheStartPhaseAddNothing() {
        play("pos 3 0 4 air", "pos 13 0 4 ground");
        // A 3-block move followed by a START tick alone must add nothing either.
        Minecraft.m_91087_().f_91074_.x = 16;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        assertEquals(0.0, ClientStatsTracker.distanceWalked);
    }

    @Test
    void pauseForgetsTheLastPosition() {
        play("pause", "pos 3 0 0 ground", "resume", "pos 6 0 0 ground", "pos 6 0 4 ground");
        // Neither the move made while paused nor the jump to 6,0,0 after resuming counts; only the
        // last 4-block step does.
        assertEquals(4.0, ClientStatsTracker.distanceWalked);
    }

    @Test
    void onlyFoodEatenByTheLocalPlayerCounts() {
        play("eat food", "eat compass");
        // Food finished by a Player other than the client's own must not count, nor must the
        // compass.
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(new Player(), new ItemStack(Items.f_42580_)));
        assertEquals(1, ClientStatsTracker.foodEaten);
    }

    @Test
    void hudDrawsTheBoxAndFourRowsAfterTheHotbar() {
        // Rows are 19 pixels apart, with each text 20 right of and 4 below its item; the box spans
        // 152 by 85 pixels, edged by four 1-pixel fills.
        assertEquals("""
                fill 5,5 157,90 95000000
                fill 5,5 157,6 ffffffff
                fill 5,89 157,90 ffffffff
                fill 5,5 6,90 ffffffff
                fill 156,5 157,90 ffffffff
                item boots 11,11
                text 31,15 ffffff shadow §7Дист: §a5.0 м
                item food 11,30
                text 31,34 ffffff shadow §7Еда: §61
                item compass 11,49
                text 31,53 ffffff shadow §7XYZ: §b3, 0, 4 §8(Запад)
                item clock 11,68
                text 31,72 ffffff shadow §7Прожито: §e2 дн.
                """, play("pos 3 0 4 ground", "eat food", "time 50000", "face west", "hud"));
    }

    @Test
    void hudDrawsNothingForAnotherOverlayOrWithTheGuiHidden() {
        assertEquals("", drawnBy(() -> MinecraftForge.EVENT_BUS.post(
                new RenderGuiOverlayEvent.Post(VanillaGuiOverlay.CROSSHAIR, new GuiGraphics()))));
        assertEquals("", play("f1", "hud"));
    }
}
