// Stand-in for Minecraft/Forge: item-use events.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class LivingEntityUseItemEvent {
    public static class Finish {
        private final Player entity;
        private final ItemStack item;

        public Finish(Player entity, ItemStack item) {
            this.entity = entity;
            this.item = item;
        }

        /**
         * Forge's getEntity gives a LivingEntity, not only a Player.
         */
        public Player getEntity() {
            return entity;
        }

        public ItemStack getItem() {
            return item;
        }
    }
}
