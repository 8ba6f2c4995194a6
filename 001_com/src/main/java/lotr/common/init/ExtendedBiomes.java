package lotr.common.init;

import net.minecraft.util.ResourceLocation;

/**
 * The mod's own Middle-earth biomes, named in the host's "lotr" namespace like the host biomes
 * they sit among. World-gen code matches a loading biome against these by registry name.
 */
public class ExtendedBiomes {
    public static final ExtendedBiome BARROW_DOWNS = new ExtendedBiome("barrow_downs");
    public static final ExtendedBiome RIVENDELL_VALLEY = new ExtendedBiome("rivendell_valley");

    public static class ExtendedBiome {
        private final ResourceLocation registryName;

        public ExtendedBiome(String name) {
            this.registryName = new ResourceLocation("lotr", name);
        }

        public ResourceLocation getRegistryName() {
            return this.registryName;
        }
    }
}
