// Stand-in for Minecraft/Forge: the sides a mod can run on.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
