// Stand-in for Minecraft/Forge: an item, named, edible or not.
package net.minecraft.world.item;

public class Item {
    private final String name;
    private final boolean edible;

    public Item(String name, boolean edible) {
        this.name = name;
        this.edible = edible;
    }

    public boolean m_41472_() {
        return edible;
    }

    @Override
    public String toString() {
        return name;
    }
}
