// Stand-in for Minecraft/Forge: prints each draw call on stdout, one a line, in place of rendering it.
package net.minecraft.client.gui;

import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d %d,%d %08x%n", x1, y1, x2, y2, color);
    }

    public void m_280480_(ItemStack stack, int x, int y) {
        System.out.printf("item %s %d,%d%n", stack.m_41720_(), x, y);
    }

    public void m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        System.out.printf("text %d,%d %06x%s %s%n", x, y, color, shadow ? " shadow" : "", text);
    }
}
