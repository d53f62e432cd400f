// Stand-in for Forge's event bus: calls each registered @SubscribeEvent method that takes the posted event.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
    private record Listener(Object target, Method method) {}

    private final List<Listener> listeners = new ArrayList<>();

    /** An object's instance listeners, or a class's static ones; as in the host, a target with none is refused. */
    public void register(Object target) {
        boolean statics = target instanceof Class;
        int before = listeners.size();
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) {
                listeners.add(new Listener(statics ? null : target, m));
            }
        }
        if (listeners.size() == before) throw new IllegalArgumentException(target + " has no @SubscribeEvent methods");
    }

    public void post(Object event) throws ReflectiveOperationException {
        for (Listener l : listeners) {
            if (l.method.getParameterTypes()[0].isInstance(event)) l.method.invoke(l.target, event);
        }
    }
}
