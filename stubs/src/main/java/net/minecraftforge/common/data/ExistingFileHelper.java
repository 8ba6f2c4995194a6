// Stand-in for the mod loader: net.minecraftforge.common.data.ExistingFileHelper.
package net.minecraftforge.common.data;

import java.io.IOException;

import net.minecraft.resources.IResource;
import net.minecraft.resources.IResourceManager;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.util.ResourceLocation;

/** Tells data providers which resources already exist (here: the resources on the class path). */
public class ExistingFileHelper {
    private final IResourceManager clientResources;
    private final IResourceManager serverData;

    public ExistingFileHelper(IResourceManager clientResources, IResourceManager serverData) {
        this.clientResources = clientResources;
        this.serverData = serverData;
    }

    private IResourceManager manager(ResourcePackType type) {
        return type == ResourcePackType.CLIENT_RESOURCES ? clientResources : serverData;
    }

    public boolean exists(ResourceLocation loc, ResourcePackType type) {
        return manager(type).func_219533_b(loc);
    }

    /** Whether &lt;prefix&gt;/&lt;path&gt;&lt;suffix&gt; exists, e.g. ("structures", ".nbt"). */
    public boolean exists(ResourceLocation loc, ResourcePackType type, String pathSuffix, String pathPrefix) {
        return exists(new ResourceLocation(loc.func_110624_b(), pathPrefix + "/" + loc.func_110623_a() + pathSuffix), type);
    }

    public IResource getResource(ResourceLocation loc, ResourcePackType type) throws IOException {
        return manager(type).func_199002_a(loc);
    }

    public boolean isEnabled() {
        return true;
    }
}
