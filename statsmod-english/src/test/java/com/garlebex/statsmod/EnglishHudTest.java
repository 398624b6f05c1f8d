/*
 * Checks the English build of the HUD. The mod classes are loaded into the example host and a
 * short session is played with stdout captured. Only the text rows are compared, each from its
 * first § onward.
 */
package com.garlebex.statsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import example.ClientHost;
import org.junit.jupiter.api.Test;

class EnglishHudTest {
    @Test
    void hudShowsTheEnglishLines() throws ReflectiveOperationException {
        ClientHost.load(StatsMod.class, ClientStatsTracker.class, StatsHudOverlay.class);
        ClientHost.joinWorld();
        PrintStream out = System.out;
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        System.setOut(new PrintStream(drawn, true, StandardCharsets.UTF_8));
        // Walking from the origin to 3,0,4 on the ground should give a 5.0 step, the hypotenuse of
        // a 3 and 4 triangle.
        for (String line : List.of("pos 0 0 0 ground", "pos 3 0 4 ground", "eat food", "time 50000", "face west", "hud")) {
            ClientHost.run(line);
        }
        System.setOut(out);
        assertEquals(List.of("§7Dist: §a5.0 м", "§7Food: §61", "§7XYZ: §b3, 0, 4 §8(West)", "§7Days: §e2 дн."),
                drawn.toString(StandardCharsets.UTF_8).lines().filter(line -> line.startsWith("text "))
                        .map(line -> line.substring(line.indexOf('§'))).collect(Collectors.toList()));
    }
}
