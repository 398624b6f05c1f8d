// Stand-in for Minecraft/Forge: the client game, whose state the example host and the tests set.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public Player f_91074_;
    public ClientLevel f_91073_;
    public Object f_91072_; // game mode: only its presence counts here
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public boolean paused;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public boolean m_91104_() {
        return paused;
    }
}
