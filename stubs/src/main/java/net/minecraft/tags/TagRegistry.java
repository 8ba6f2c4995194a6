// Stand-in for the game: net.minecraft.tags.TagRegistry.
package net.minecraft.tags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.ResourceLocation;

/** The named tags of one kind (blocks, items, ...), made on first use and looked up by name. */
public class TagRegistry<T> {
    private final Map<ResourceLocation, NamedTag<T>> tags = new ConcurrentHashMap<>();

    public ITag.INamedTag<T> func_232937_a_(String name) {
        return get(new ResourceLocation(name));
    }

    public NamedTag<T> get(ResourceLocation name) {
        return tags.computeIfAbsent(name, NamedTag::new);
    }

    public Map<ResourceLocation, NamedTag<T>> getAll() {
        return tags;
    }
}
