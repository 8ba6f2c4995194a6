// Stand-in for the mod loader: net.minecraftforge.registries.DeferredRegister.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

/** Holds suppliers of entries and registers them when the registry's RegistryEvent.Register is posted. */
public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final Class<T> superType;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean seenRegisterEvent;

    private DeferredRegister(IForgeRegistry<T> registry, Class<T> superType, String modid) {
        this.registry = registry;
        this.superType = superType;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, registry.getRegistrySuperType(), modid);
    }

    public static <B> DeferredRegister<B> create(Class<B> superType, String modid) {
        return new DeferredRegister<>(ForgeRegistries.findBySuperType(superType), superType, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        if (seenRegisterEvent) {
            throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegistryEvent.Register has been fired.");
        }
        Objects.requireNonNull(name);
        Objects.requireNonNull(supplier);
        RegistryObject<I> object = RegistryObject.empty(new ResourceLocation(modid, name));
        if (entries.putIfAbsent((RegistryObject<T>) object, supplier) != null) {
            throw new IllegalArgumentException("Duplicate registration " + name);
        }
        return object;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void register(IEventBus bus) {
        Consumer<RegistryEvent.Register> listener = event -> addEntries((RegistryEvent.Register<?>) event);
        bus.addGenericListener((Class) superType, EventPriority.NORMAL, false, (Class) RegistryEvent.Register.class,
                (Consumer) listener);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void addEntries(RegistryEvent.Register<?> event) {
        IForgeRegistry<T> target = (IForgeRegistry<T>) event.getRegistry();
        if (registry != null && target != registry) {
            return;
        }
        seenRegisterEvent = true;
        for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> entry : entries.entrySet()) {
            T value = entry.getValue().get();
            ResourceLocation key = entry.getKey().getId();
            // The name is set only when absent, so a supplied entry already named otherwise keeps
            // that name yet is stored under this key; Forge's DeferredRegister instead names every
            // supplied entry, which throws when it already has a name.
            if (value instanceof IForgeRegistryEntry && ((IForgeRegistryEntry) value).getRegistryName() == null) {
                ((IForgeRegistryEntry) value).setRegistryName(key);
            }
            if (target instanceof ForgeRegistry) {
                ((ForgeRegistry<T>) target).register(key, value);
            } else {
                target.register(value);
            }
            entry.getKey().updateReference(target);
        }
    }

    public Collection<RegistryObject<T>> getEntries() {
        return Collections.unmodifiableSet(entries.keySet());
    }
}
