// Stand-in for Forge 47.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public interface IEventBus {
    /** A Class subscribes its static @SubscribeEvent methods, an object its own; a target registered twice counts once. */
    void register(Object target);

    /** Calls every listener whose parameter type takes the event. */
    void post(Object event);

    static IEventBus create() {
        return new Bus();
    }

    final class Bus implements IEventBus {
        private record Listener(Object target, Method method) {}
        private final Set<Object> targets = new HashSet<>();
        private final List<Listener> listeners = new ArrayList<>();

        public synchronized void register(Object target) {
            if (!targets.add(target)) return;
            boolean statics = target instanceof Class;
            for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods())
                if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics)
                    listeners.add(new Listener(statics ? null : target, m));
        }

        /**
         * Listeners run in registration order, without Forge's priorities or cancellation, and
         * post returns nothing instead of Forge's cancelled flag.
         */
        public void post(Object event) {
            for (Listener l : List.copyOf(listeners)) {
                if (!l.method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    l.method.invoke(l.target, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
