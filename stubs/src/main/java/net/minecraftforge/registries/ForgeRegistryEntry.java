// Stand-in for the mod loader: net.minecraftforge.registries.ForgeRegistryEntry.
package net.minecraftforge.registries;

import net.jodah.typetools.TypeResolver;
import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
    /** A handle on this entry (answers this entry; its name is the registry name). */
    @SuppressWarnings("unchecked")
    public final IRegistryDelegate<V> delegate = new IRegistryDelegate<V>() {
        @Override
        public V get() {
            return (V) ForgeRegistryEntry.this;
        }

        @Override
        public ResourceLocation name() {
            return registryName;
        }

        @Override
        public Class<V> type() {
            return getRegistryType();
        }
    };

    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        // An equal name may be set again here without error; Forge's entry throws whenever any
        // registry name is already set, even an equal one.
        if (registryName != null && !registryName.equals(name)) {
            throw new IllegalStateException("Registry name already set to " + registryName + ", cannot set it to " + name);
        }
        registryName = name;
        return (V) this;
    }

    public final V setRegistryName(String name) {
        return setRegistryName(new ResourceLocation(name));
    }

    public final V setRegistryName(String namespace, String path) {
        return setRegistryName(new ResourceLocation(namespace, path));
    }

    public final ResourceLocation getRegistryName() {
        return registryName;
    }

    @SuppressWarnings("unchecked")
    public final Class<V> getRegistryType() {
        Class<?> type = TypeResolver.resolveRawArgument(ForgeRegistryEntry.class, getClass());
        return type == TypeResolver.Unknown.class ? (Class<V>) getClass() : (Class<V>) type;
    }
}
