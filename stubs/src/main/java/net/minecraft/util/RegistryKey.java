// Stand-in for the game: net.minecraft.util.RegistryKey.
package net.minecraft.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.registry.Registry;

/** A key naming a value inside a registry; keys are interned, so equal keys are the same object. */
public class RegistryKey<T> {
    private static final Map<String, RegistryKey<?>> VALUES = new ConcurrentHashMap<>();
    private static final ResourceLocation ROOT = new ResourceLocation("minecraft", "root");

    private final ResourceLocation registryName;
    private final ResourceLocation location;

    private RegistryKey(ResourceLocation registryName, ResourceLocation location) {
        this.registryName = registryName;
        this.location = location;
    }

    @SuppressWarnings("unchecked")
    public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> registry, ResourceLocation location) {
        return (RegistryKey<T>) VALUES.computeIfAbsent(registry.location + ":" + location, k -> new RegistryKey<>(registry.location, location));
    }

    @SuppressWarnings("unchecked")
    public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location) {
        return (RegistryKey<Registry<T>>) VALUES.computeIfAbsent(ROOT + ":" + location, k -> new RegistryKey<>(ROOT, location));
    }

    public ResourceLocation func_240901_a_() {
        return location;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public boolean func_239647_a_(RegistryKey<? extends Registry<?>> registry) {
        return registryName.equals(registry.func_240901_a_());
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registryName + " / " + location + "]";
    }
}
