// Stand-in for Minecraft/Forge: the client's world.
package net.minecraft.client.multiplayer;

public class ClientLevel {
    public long dayTime;

    public long m_46468_() {
        return dayTime;
    }
}
