// Stand-in for the mod loader: net.minecraftforge.eventbus.EventBus (the bus that really dispatches).
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.IGenericEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private static final class Listener {
        final Object owner;
        final Class<?> eventType;
        final Class<?> genericFilter;
        final EventPriority priority;
        final boolean receiveCanceled;
        final Consumer<Event> action;
        final long order;

        Listener(Object owner, Class<?> eventType, Class<?> genericFilter, EventPriority priority, boolean receiveCanceled,
                Consumer<Event> action, long order) {
            this.owner = owner;
            this.eventType = eventType;
            this.genericFilter = genericFilter;
            this.priority = priority;
            this.receiveCanceled = receiveCanceled;
            this.action = action;
            this.order = order;
        }

        boolean accepts(Event event) {
            if (!eventType.isInstance(event)) {
                return false;
            }
            if (genericFilter != null) {
                return event instanceof IGenericEvent && ((IGenericEvent<?>) event).getGenericType() == genericFilter;
            }
            return true;
        }
    }

    private final List<Listener> listeners = new ArrayList<>();
    private long counter;

    public EventBus() {
    }

    private synchronized void add(Object owner, Class<?> eventType, Class<?> genericFilter, EventPriority priority,
            boolean receiveCanceled, Consumer<Event> action) {
        if (!Event.class.isAssignableFrom(eventType)) {
            throw new IllegalArgumentException("Listener for " + eventType + " does not take an Event");
        }
        listeners.add(new Listener(owner, eventType, genericFilter, priority == null ? EventPriority.NORMAL : priority,
                receiveCanceled, action, counter++));
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> resolveType(Consumer<T> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == null || type == TypeResolver.Unknown.class) {
            throw new IllegalStateException("Could not resolve the event type of listener " + consumer
                    + "; use addListener with an explicit event class");
        }
        return (Class<T>) type;
    }

    @SuppressWarnings("unchecked")
    private static <T> Consumer<Event> erase(Consumer<T> consumer) {
        return event -> consumer.accept((T) event);
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, false, resolveType(consumer), consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        addListener(priority, false, resolveType(consumer), consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Consumer<T> consumer) {
        addListener(priority, receiveCancelled, resolveType(consumer), consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType,
            Consumer<T> consumer) {
        add(consumer, eventType, null, priority, receiveCancelled, erase(consumer));
    }

    @Override
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
        addGenericListener(genericClassFilter, EventPriority.NORMAL, false, resolveType(consumer), consumer);
    }

    @Override
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, EventPriority priority,
            Consumer<T> consumer) {
        addGenericListener(genericClassFilter, priority, false, resolveType(consumer), consumer);
    }

    @Override
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, EventPriority priority,
            boolean receiveCancelled, Consumer<T> consumer) {
        addGenericListener(genericClassFilter, priority, receiveCancelled, resolveType(consumer), consumer);
    }

    @Override
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, EventPriority priority,
            boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        if (genericClassFilter == null) {
            throw new IllegalArgumentException("A generic listener needs a generic type filter");
        }
        add(consumer, eventType, genericClassFilter, priority, receiveCancelled, erase(consumer));
    }

    /** A class with no @SubscribeEvent methods of the right kind adds no listener. */
    @Override
    public void register(Object target) {
        // Forge looks only at public methods (including inherited ones) and ignores a target that
        // is already registered; this stub also takes private and protected methods, made
        // accessible, and registering the same object twice adds its listeners again, so each
        // handler runs twice per post.
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Class<?> c = type; c != null && c != Object.class; c = statics ? null : c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
                if (subscribe == null || Modifier.isStatic(method.getModifiers()) != statics) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                    throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take exactly one Event");
                }
                method.setAccessible(true);
                Class<?> filter = null;
                if (IGenericEvent.class.isAssignableFrom(params[0])) {
                    Type generic = method.getGenericParameterTypes()[0];
                    if (generic instanceof ParameterizedType) {
                        Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
                        if (arg instanceof Class) {
                            filter = (Class<?>) arg;
                        } else if (arg instanceof ParameterizedType) {
                            filter = (Class<?>) ((ParameterizedType) arg).getRawType();
                        }
                    }
                }
                Object receiver = statics ? null : target;
                add(target, params[0], filter, subscribe.priority(), subscribe.receiveCanceled(), event -> invoke(method, receiver, event));
            }
        }
    }

    private static void invoke(Method method, Object receiver, Event event) {
        try {
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public synchronized void unregister(Object object) {
        listeners.removeIf(l -> l.owner == object);
    }

    @Override
    public boolean post(Event event) {
        List<Listener> matching = new ArrayList<>();
        synchronized (this) {
            for (Listener l : listeners) {
                if (l.accepts(event)) {
                    matching.add(l);
                }
            }
        }
        matching.sort(Comparator.comparing((Listener l) -> l.priority).thenComparingLong(l -> l.order));
        for (Listener l : matching) {
            if (event.isCanceled() && !l.receiveCanceled) {
                continue;
            }
            event.setPhase(l.priority);
            l.action.accept(event);
        }
        return event.isCancelable() && event.isCanceled();
    }
}
