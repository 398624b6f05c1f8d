// Stand-in for Minecraft/Forge: the game's event bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final List<Map.Entry<Method, Object>> handlers = new ArrayList<>();

        /** A class subscribes its static handlers; an instance, only its non-static ones. */
        public void register(Object target) {
            boolean isClass = target instanceof Class;
            Class<?> type = isClass ? (Class<?>) target : target.getClass();
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                    handlers.add(Map.entry(method, target));
                }
            }
        }

        /**
         * Handlers run in registration order with no priorities, and nothing is returned, where
         * Forge's post reports whether the event was cancelled.
         */
        public void post(Object event) {
            for (Map.Entry<Method, Object> handler : handlers) {
                if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
                    try {
                        handler.getKey().invoke(handler.getValue(), event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
