package com.garlebex.statsmod;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Handlers are static and subscribed only on the client; the counters last for the whole game
 * session and nothing here resets them.
 */
@Mod.EventBusSubscriber(modid = StatsMod.MOD_ID, value = Dist.CLIENT)
public class ClientStatsTracker {
    public static double distanceWalked = 0;
    public static int foodEaten = 0;
    
    // Переменные для хранения последней позиции (для расчета смещения за тик)
    private static double lastX = Double.NaN;
    private static double lastZ = Double.NaN;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // The client tick event fires at both START and END of each tick; filtering on END counts
        // each tick once.
        if (event.phase == TickEvent.Phase.END) {
            Minecraft mc = Minecraft.m_91087_();
            Player player = mc.f_91074_;
            
            if (player == null || mc.f_91073_ == null || mc.m_91104_()) {
                lastX = Double.NaN; // Сброс, чтобы при возвращении с паузы у нас был нулевой шаг
                lastZ = Double.NaN;
                return;
            }

            // Получаем текущие координаты игрока
            double currentX = player.m_20185_();
            double currentZ = player.m_20189_();

            // Если мы уже знали предыдущее положение, считаем сколько прошли за этот тик
            if (!Double.isNaN(lastX) && !Double.isNaN(lastZ)) {
                // For example, dx = 3 and dz = 4 give a step of 5 blocks.
                double dx = currentX - lastX;
                double dz = currentZ - lastZ;
                
                // Вычисляем плоскую дистанцию (X и Z), игнорируем высоту Y
                double distance = Math.sqrt(dx * dx + dz * dz);
                
                // Считаем только перемещение на земле или в воде; сдвиг больше
                // 10 блоков за тик (телепорт) не засчитываем
                if (player.m_20096_() || player.m_20069_()) {
                    if (distance < 10.0) {
                        distanceWalked += distance;
                    }
                }
            }

            // Запоминаем текущую позицию для следующего тика
            lastX = currentX;
            // Updated even when the step was not counted, so uncounted movement is dropped rather
            // than carried to a later tick.
            lastZ = currentZ;
        }
    }

    @SubscribeEvent
    public static void onItemUse(LivingEntityUseItemEvent.Finish event) {
        Minecraft mc = Minecraft.m_91087_();
        // The reference check keeps only the local client player; other entities finishing an item
        // are ignored.
        if (event.getEntity() == mc.f_91074_) {
            ItemStack stack = event.getItem();
            if (stack.m_41720_().m_41472_()) {
                foodEaten++;
            }
        }
    }
}
