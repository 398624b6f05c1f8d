// Stand-in for Minecraft/Forge: marks the mod class and the classes the host subscribes to its event bus.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.minecraftforge.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid();

        /**
         * No default here, while in Forge both sides are the default.
         */
        Dist[] value();
    }
}
