package lotr.common.init;

/**
 * The mod's own Middle-earth biomes, named in the host's "lotr" namespace like the host biomes
 * they sit among. World-gen code matches a loading biome against these by registry name.
 */
public class ExtendedBiomes {
    public static final ExtendedBiome BARROW_DOWNS = new ExtendedBiome("barrow_downs");
    public static final ExtendedBiome RIVENDELL_VALLEY = new ExtendedBiome("rivendell_valley");
    // named by the generated advancements
    public static final ExtendedBiome BARROW_DOWNS_RIVER = new ExtendedBiome("barrow_downs_river");
    public static final ExtendedBiome FANGORN_WASTELAND = new ExtendedBiome("fangorn_wasteland");
    public static final ExtendedBiome URUK_HIGHLANDS = new ExtendedBiome("uruk_highlands");

    public static class ExtendedBiome extends PreRegisteredLOTRBiome {
        public ExtendedBiome(String name) {
            super(name);
        }
    }
}
