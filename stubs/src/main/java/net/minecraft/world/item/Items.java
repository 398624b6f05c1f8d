// Stand-in for Minecraft/Forge: the items that the HUD shows.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42471_ = new Item("boots", false);
    public static final Item f_42580_ = new Item("food", true);
    public static final Item f_42522_ = new Item("compass", false);
    public static final Item f_42524_ = new Item("clock", false);
}
