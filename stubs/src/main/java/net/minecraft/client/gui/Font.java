// Stand-in for Minecraft/Forge: the font, 6 pixels a character; a § code and the character after it count nothing.
package net.minecraft.client.gui;

public class Font {
    public int m_92895_(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '§') i++;
            else width += 6;
        }
        return width;
    }
}
