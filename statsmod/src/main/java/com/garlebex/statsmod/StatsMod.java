/*
 * Declares the mod entry point; its constructor registers a tracker instance on the Forge event
 * bus.
 */
package com.garlebex.statsmod;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod(StatsMod.MOD_ID)
public class StatsMod {
    public static final String MOD_ID = "statsmod";

    public StatsMod() {
        MinecraftForge.EVENT_BUS.register(new ClientStatsTracker());
    }
}
