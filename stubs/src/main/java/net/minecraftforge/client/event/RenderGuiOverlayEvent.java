// Stand-in for Minecraft/Forge: overlay render events.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;

public class RenderGuiOverlayEvent {
    /**
     * Unlike Forge's, this Post does not extend RenderGuiOverlayEvent.
     */
    public static class Post {
        private final VanillaGuiOverlay overlay;
        private final GuiGraphics guiGraphics;

        public Post(VanillaGuiOverlay overlay, GuiGraphics guiGraphics) {
            this.overlay = overlay;
            this.guiGraphics = guiGraphics;
        }

        public VanillaGuiOverlay getOverlay() {
            return overlay;
        }

        public GuiGraphics getGuiGraphics() {
            return guiGraphics;
        }
    }
}
