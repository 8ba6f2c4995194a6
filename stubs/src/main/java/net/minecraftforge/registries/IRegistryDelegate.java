// Stand-in for the mod loader: net.minecraftforge.registries.IRegistryDelegate.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;

/** A handle on a registry entry: get() answers the entry, name() its registry name. */
public interface IRegistryDelegate<T> extends Supplier<T> {
    @Override
    T get();

    ResourceLocation name();

    Class<T> type();
}
