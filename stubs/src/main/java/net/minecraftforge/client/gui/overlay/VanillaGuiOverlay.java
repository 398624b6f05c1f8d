// Stand-in for Minecraft/Forge: the game's own HUD overlays.
package net.minecraftforge.client.gui.overlay;

public enum VanillaGuiOverlay {
    HOTBAR, CROSSHAIR;

    /**
     * Gives the enum name, while Forge's id() gives a ResourceLocation.
     */
    public String id() {
        return name();
    }
}
