/*
 * Draws a framed statistics panel at the top-left of the client screen after the hotbar overlay
 * renders. The single event handler reads the distance and food counts from ClientStatsTracker
 * plus values from the Minecraft instance, and builds four formatted strings. It sizes a box to
 * the widest of them, then draws a background, a border and four icon-plus-text rows. The four
 * static item stacks are created once and reused every frame as the row icons.
 */
package com.garlebex.statsmod;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = StatsMod.MOD_ID, value = Dist.CLIENT)
public class StatsHudOverlay {

    /**
     * Built once at class load and shared by every frame, so rendering creates no new stacks.
     */
    private static final ItemStack BOOTS_STACK = new ItemStack(Items.f_42471_);
    private static final ItemStack FOOD_STACK = new ItemStack(Items.f_42580_);
    private static final ItemStack COMPASS_STACK = new ItemStack(Items.f_42522_);
    private static final ItemStack CLOCK_STACK = new ItemStack(Items.f_42524_);

    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        // The Post event fires after each overlay, so matching the hotbar id makes the panel draw
        // once per frame rather than once per overlay.
        if (event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) {
            Minecraft mc = Minecraft.m_91087_();
            
            // Returns without drawing when the f_92062_ flag is set or any of f_91072_, f_91074_
            // or f_91073_ is null; the lines below dereference f_91074_ and f_91073_ without
            // further checks.
            if (mc.f_91066_.f_92062_ || mc.f_91072_ == null || mc.f_91074_ == null || mc.f_91073_ == null) {
                return;
            }

            GuiGraphics guiGraphics = event.getGuiGraphics();

            // The int cast truncates toward zero, so a value of -0.7 shows as 0, not -1.
            int posX = (int) mc.f_91074_.m_20185_();
            int posY = (int) mc.f_91074_.m_20186_();
            int posZ = (int) mc.f_91074_.m_20189_();
            
            Direction dir = mc.f_91074_.m_6350_();
            String directionName;
            // Only the four listed constants get a label; any other value falls through to the
            // default string.
            switch (dir) {
                case NORTH: directionName = "North"; break;
                case SOUTH: directionName = "South"; break;
                case WEST: directionName = "West"; break;
                case EAST: directionName = "East"; break;
                default: directionName = "Неизвестно"; break;
            }

            // Integer division by 24000, so 50000 gives 2 and 23999 gives 0.
            long worldDays = mc.f_91073_.m_46468_() / 24000L;

            // Locale.US keeps a dot as the decimal separator whatever the default locale is, and
            // 12.36 formats as 12.4.
            String distFull = "§7Dist: §a" + String.format(Locale.US, "%.1f м", ClientStatsTracker.distanceWalked);
            String foodFull = "§7Food: §6" + ClientStatsTracker.foodEaten;
            String posFull = String.format(Locale.US, "§7XYZ: §b%d, %d, %d §8(%s)", posX, posY, posZ, directionName);
            String daysFull = "§7Days: §e" + worldDays + " дн.";

            final int startX = 5;
            final int startY = 5;
            final int iconSize = 16;
            final int gap = 4;
            final int padding = 6;

            // The box width follows the widest of the four lines, so it grows and shrinks as the
            // numbers change.
            int maxTextWidth = Math.max(Math.max(mc.f_91062_.m_92895_(distFull), mc.f_91062_.m_92895_(foodFull)),
                               Math.max(mc.f_91062_.m_92895_(posFull), mc.f_91062_.m_92895_(daysFull)));

            // With a text width of 100 this is 6 + 16 + 4 + 100 + 6 = 132.
            int boxWidth = padding + iconSize + gap + maxTextWidth + padding;
            // This gives 6 + 64 + 9 + 6 = 85. Rows start 19 apart, so the last icon ends 3 * 19 +
            // 16 = 73 = 64 + 9 below the first row's top, which matches the inner height.
            int boxHeight = padding + (iconSize * 4) + 9 + padding; 

            int endX = startX + boxWidth;
            int endY = startY + boxHeight;

            guiGraphics.m_280509_(startX, startY, endX, endY, 0x95000000); // Фон
            int bColor = 0xFFFFFFFF; // Белая обводка
            // Four 1-pixel strips along the top, bottom, left and right edges, drawn inside the
            // background rectangle.
            guiGraphics.m_280509_(startX, startY, endX, startY + 1, bColor); 
            guiGraphics.m_280509_(startX, endY - 1, endX, endY, bColor); 
            guiGraphics.m_280509_(startX, startY, startX + 1, endY, bColor); 
            guiGraphics.m_280509_(endX - 1, startY, endX, endY, bColor); 

            int iconX = startX + padding;
            int textX = iconX + iconSize + gap;
            int currentY = startY + padding;

            // 1. Дистанция
            guiGraphics.m_280480_(BOOTS_STACK, iconX, currentY);
            // The text sits 4 pixels below the icon's top, and every row passes the same trailing
            // true argument.
            guiGraphics.m_280056_(mc.f_91062_, distFull, textX, currentY + 4, 0xFFFFFF, true);
            // Each row advances by the icon size plus 3 pixels of spacing, the same 19 used in the
            // height sum.
            currentY += iconSize + 3;

            // 2. Еда
            guiGraphics.m_280480_(FOOD_STACK, iconX, currentY);
            guiGraphics.m_280056_(mc.f_91062_, foodFull, textX, currentY + 4, 0xFFFFFF, true);
            currentY += iconSize + 3;

            // 3. Координаты
            guiGraphics.m_280480_(COMPASS_STACK, iconX, currentY);
            guiGraphics.m_280056_(mc.f_91062_, posFull, textX, currentY + 4, 0xFFFFFF, true);
            currentY += iconSize + 3;

            // 4. Дни
            guiGraphics.m_280480_(CLOCK_STACK, iconX, currentY);
            guiGraphics.m_280056_(mc.f_91062_, daysFull, textX, currentY + 4, 0xFFFFFF, true);
        }
    }
}
