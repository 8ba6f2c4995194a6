// Stand-in for the game: net.minecraft.resources.IResource.
package net.minecraft.resources;

import java.io.Closeable;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

/** One resource file; close it when read. */
public interface IResource extends Closeable {
    ResourceLocation func_199029_a();

    InputStream func_199027_b();

    /** The name of the pack (jar or folder) the resource comes from. */
    String func_199026_d();
}
