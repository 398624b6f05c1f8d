// Stand-in for Minecraft/Forge: a player, placed by the example host and the tests.
package net.minecraft.world.entity.player;

import net.minecraft.core.Direction;

public class Player {
    public double x, y, z;
    public boolean onGround, inWater;
    public Direction facing = Direction.NORTH;

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public boolean m_20096_() {
        return onGround;
    }

    public boolean m_20069_() {
        return inWater;
    }

    public Direction m_6350_() {
        return facing;
    }
}
