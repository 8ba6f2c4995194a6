// Stand-in for the mod loader: net.minecraftforge.fml.RegistryObject.
package net.minecraftforge.fml;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

/** A reference to a registry entry by name; filled once the entry is registered. */
public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private T value;

    private RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    public static <T, U extends T> RegistryObject<U> of(ResourceLocation name, IForgeRegistry<T> registry) {
        RegistryObject<U> object = new RegistryObject<>(name);
        // The reference is resolved only here, once; Forge's RegistryObject also refreshes itself
        // whenever object holders are updated, while this stub's value changes only through
        // updateReference.
        object.updateReference(registry);
        return object;
    }

    /** An unfilled reference; DeferredRegister fills it through updateReference. */
    public static <U> RegistryObject<U> empty(ResourceLocation name) {
        return new RegistryObject<>(name);
    }

    @SuppressWarnings("unchecked")
    public void updateReference(IForgeRegistry<?> registry) {
        if (registry.containsKey(name)) {
            value = (T) registry.getValue(name);
        } else {
            value = null;
        }
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
    }

    public boolean isPresent() {
        return value != null;
    }

    public ResourceLocation getId() {
        return name;
    }


    public T orElse(T other) {
        return value != null ? value : other;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof RegistryObject && Objects.equals(((RegistryObject<?>) obj).name, name));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "RegistryObject[" + name + "]";
    }
}
