// Stand-in for the game: net.minecraft.resources.IResourceManager.
package net.minecraft.resources;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.util.ResourceLocation;

/** Resources of one pack type (data/ or assets/), by location namespace:path. */
public interface IResourceManager {
    Set<String> func_199001_a();

    /** The resource at location; FileNotFoundException when there is none. */
    IResource func_199002_a(ResourceLocation location) throws IOException;

    boolean func_219533_b(ResourceLocation location);

    /** Every copy of the resource at location, one per pack holding it. */
    List<IResource> func_199004_b(ResourceLocation location) throws IOException;

    /** Locations of the files under folder (path relative to the namespace) whose name passes filter. */
    Collection<ResourceLocation> func_199003_a(String folder, Predicate<String> filter);
}
