// Stand-in for the game: net.minecraft.util.registry.DynamicRegistries.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.RegistryKey;

/** The registries a server reads from data packs (template pools ...), one per registry key. */
public class DynamicRegistries {
    private final Map<RegistryKey<?>, MutableRegistry<?>> registries = new HashMap<>();

    /** registryOrThrow: the registry under the key (made empty on first use). */
    @SuppressWarnings("unchecked")
    public <E> MutableRegistry<E> func_243612_b(RegistryKey<? extends Registry<E>> key) {
        return (MutableRegistry<E>) registries.computeIfAbsent(key, k -> new MutableRegistry<>(key));
    }
}
