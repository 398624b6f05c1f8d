// Stand-in for Minecraft/Forge: the client options.
package net.minecraft.client;

public class Options {
    public boolean f_92062_; // GUI hidden (F1)
}
