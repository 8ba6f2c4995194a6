// Stand-in for the game: net.minecraft.util.registry.MutableRegistry.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;

/** A registry that may still be added to (the dynamic, per-world ones). */
public class MutableRegistry<T> extends Registry<T> {
    public MutableRegistry(RegistryKey<? extends Registry<T>> key) {
        super(key);
    }
}
