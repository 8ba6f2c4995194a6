// Stand-in for the host mod: lotr.common.init.PreRegisteredLOTRBiome.
package lotr.common.init;

import net.minecraft.util.ResourceLocation;

/** A host biome known by its name before the biome registry is built (namespace "lotr"). */
public class PreRegisteredLOTRBiome {
    private final String name;
    private final ResourceLocation registryName;

    public PreRegisteredLOTRBiome(String name) {
        this.name = name;
        this.registryName = new ResourceLocation("lotr", name);
    }

    public String getName() {
        return name;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
