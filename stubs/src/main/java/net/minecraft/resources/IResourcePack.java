// Stand-in for the game: net.minecraft.resources.IResourcePack.
package net.minecraft.resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.resources.data.IMetadataSectionSerializer;
import net.minecraft.util.ResourceLocation;

/** A pack of resources: its files by location, its namespaces, the sections of its pack.mcmeta. */
public interface IResourcePack extends AutoCloseable {
    /** getRootResourceStream: a file at the pack's root, such as pack.mcmeta. */
    InputStream func_195763_b(String fileName) throws IOException;

    /** getResourceStream: &lt;type folder&gt;/&lt;namespace&gt;/&lt;path&gt;. */
    InputStream func_195761_a(ResourcePackType type, ResourceLocation location) throws IOException;

    /** resourceExists */
    boolean func_195764_b(ResourcePackType type, ResourceLocation location);

    /** getResources: the files under a path of a namespace, up to maxDepth folders deep, whose names pass the filter. */
    Collection<ResourceLocation> func_225637_a_(ResourcePackType type, String namespace, String path, int maxDepth, Predicate<String> filter);

    /** getResourceNamespaces: the namespaces under the type's folder. */
    Set<String> func_195759_a(ResourcePackType type);

    /** getMetadata: the section of pack.mcmeta the serializer reads, or null. */
    <T> T func_195760_a(IMetadataSectionSerializer<T> serializer) throws IOException;

    String func_195762_a();

    @Override
    void close();
}
