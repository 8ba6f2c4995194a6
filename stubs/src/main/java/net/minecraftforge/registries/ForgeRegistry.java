// Stand-in for the mod loader: net.minecraftforge.registries.ForgeRegistry (a plain map-backed registry).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * Entries live only in two maps, with no numeric ids and no locking, so registering works at any
 * time; Forge's registries refuse new entries once they are locked after loading.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> superType;
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    public ForgeRegistry(ResourceLocation name, Class<V> superType) {
        this(name, superType, null);
    }

    /** defaultKey: the entry getValue answers for an unknown key (e.g. air), when it is registered. */
    public ForgeRegistry(ResourceLocation name, Class<V> superType, ResourceLocation defaultKey) {
        this.name = name;
        this.superType = superType;
        this.defaultKey = defaultKey;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public void register(V value) {
        if (!(value instanceof IForgeRegistryEntry)) {
            throw new IllegalArgumentException("Not a registry entry: " + value);
        }
        ResourceLocation key = ((IForgeRegistryEntry<?>) value).getRegistryName();
        if (key == null) {
            throw new IllegalStateException("Can't register " + value + " in " + name + ": it has no registry name");
        }
        register(key, value);
    }

    /** Registers value under key, naming the entry when it has no name yet. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public synchronized void register(ResourceLocation key, V value) {
        if (value == null) {
            throw new NullPointerException("Can't register a null value as " + key + " in " + name);
        }
        if (!superType.isInstance(value)) {
            throw new IllegalArgumentException(value + " is not a " + superType.getName() + " (registry " + name + ")");
        }
        if (value instanceof IForgeRegistryEntry && ((IForgeRegistryEntry) value).getRegistryName() == null) {
            ((IForgeRegistryEntry) value).setRegistryName(key);
        }
        // A name that is already taken always throws here, even for the same object under the same
        // name; Forge's registry only warns in that case and, where overrides are allowed, lets a
        // new value replace the old one.
        if (byKey.containsKey(key)) {
            throw new IllegalArgumentException("The name " + key + " is already registered in " + name);
        }
        if (byValue.containsKey(value)) {
            throw new IllegalArgumentException("The object " + value + " is already registered in " + name + " as "
                    + byValue.get(value));
        }
        byKey.put(key, value);
        byValue.put(value, key);
    }

    @SafeVarargs
    @Override
    public final void registerAll(V... values) {
        for (V value : values) {
            register(value);
        }
    }

    @Override
    public synchronized boolean containsKey(ResourceLocation key) {
        return byKey.containsKey(key);
    }

    @Override
    public synchronized boolean containsValue(V value) {
        return byValue.containsKey(value);
    }

    @Override
    public synchronized boolean isEmpty() {
        return byKey.isEmpty();
    }

    @Override
    public synchronized V getValue(ResourceLocation key) {
        V value = byKey.get(key);
        if (value == null && defaultKey != null) {
            value = byKey.get(defaultKey);
        }
        return value;
    }

    @Override
    public synchronized ResourceLocation getKey(V value) {
        ResourceLocation key = byValue.get(value);
        return key == null ? defaultKey : key;
    }

    @Override
    public ResourceLocation getDefaultKey() {
        return defaultKey;
    }

    @Override
    public synchronized Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(byKey.keySet()));
    }

    @Override
    public synchronized Collection<V> getValues() {
        return Collections.unmodifiableList(new java.util.ArrayList<>(byKey.values()));
    }

    @Override
    public synchronized Set<Map.Entry<ResourceLocation, V>> getEntries() {
        return Collections.unmodifiableSet(new java.util.LinkedHashMap<>(byKey).entrySet());
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + name + "]";
    }
}
