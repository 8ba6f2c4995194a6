// Stand-in for the mod loader: net.minecraftforge.registries.RegistryBuilder.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/** Makes a mod's own registry; once created, its register event fires with the others. */
public class RegistryBuilder<T extends IForgeRegistryEntry<T>> {
    private ResourceLocation name;
    private Class<T> type;

    public RegistryBuilder<T> setName(ResourceLocation name) {
        this.name = name;
        return this;
    }

    public RegistryBuilder<T> setType(Class<T> type) {
        this.type = type;
        return this;
    }

    public IForgeRegistry<T> create() {
        return ForgeRegistries.add(new ForgeRegistry<>(name, type));
    }
}
