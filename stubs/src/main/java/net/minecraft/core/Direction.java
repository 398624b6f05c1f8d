// Stand-in for Minecraft/Forge: the facings a player can have.
package net.minecraft.core;

public enum Direction {
    /**
     * Unlike Minecraft's Direction, there is no UP or DOWN.
     */
    NORTH, SOUTH, WEST, EAST
}
