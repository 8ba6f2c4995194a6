// Stand-in for the host mod: lotr.common.init.LOTRBiomes.
package lotr.common.init;

import net.minecraft.util.ResourceLocation;

/** The host's biomes the project names, each known by its registry name in the "lotr" namespace. */
public class LOTRBiomes {
    /** Every biome of the host, in declaration order. */
    public static final java.util.List<BiomeEntry> ALL = new java.util.ArrayList<>();

    public static final BiomeEntry SHIRE = new BiomeEntry("shire");
    public static final BiomeEntry SHIRE_WOODLANDS = new BiomeEntry("shire_woodlands");
    public static final BiomeEntry SHIRE_MOORS = new BiomeEntry("shire_moors");
    public static final BiomeEntry WHITE_DOWNS = new BiomeEntry("white_downs");
    public static final BiomeEntry LONE_LANDS = new BiomeEntry("lone_lands");
    public static final BiomeEntry LONE_LANDS_HILLS = new BiomeEntry("lone_lands_hills");
    public static final BiomeEntry ERIADOR = new BiomeEntry("eriador");
    public static final BiomeEntry ERIADOR_DOWNS = new BiomeEntry("eriador_downs");
    public static final BiomeEntry MINHIRIATH = new BiomeEntry("minhiriath");
    public static final BiomeEntry ERYN_VORN = new BiomeEntry("eryn_vorn");
    public static final BiomeEntry TOWER_HILLS = new BiomeEntry("tower_hills");
    public static final BiomeEntry SWANFLEET = new BiomeEntry("swanfleet");
    public static final BiomeEntry HILLS_OF_EVENDIM = new BiomeEntry("hills_of_evendim");
    public static final BiomeEntry ENEDWAITH = new BiomeEntry("enedwaith");
    public static final BiomeEntry TROLLSHAWS = new BiomeEntry("trollshaws");
    public static final BiomeEntry NORTHERN_WILDERLAND = new BiomeEntry("northern_wilderland");
    public static final BiomeEntry LONG_MARSHES = new BiomeEntry("long_marshes");
    public static final BiomeEntry ANDUIN_HILLS = new BiomeEntry("anduin_hills");
    public static final BiomeEntry VALES_OF_ANDUIN = new BiomeEntry("vales_of_anduin");
    public static final BiomeEntry GLADDEN_FIELDS = new BiomeEntry("gladden_fields");
    public static final BiomeEntry BREELAND = new BiomeEntry("breeland");
    public static final BiomeEntry BLUE_MOUNTAINS = new BiomeEntry("blue_mountains");
    public static final BiomeEntry BLUE_MOUNTAINS_FOOTHILLS = new BiomeEntry("blue_mountains_foothills");
    public static final BiomeEntry WESTERN_ISLES = new BiomeEntry("western_isles");
    public static final BiomeEntry RIVENDELL = new BiomeEntry("rivendell");
    public static final BiomeEntry EREGION = new BiomeEntry("eregion");
    public static final BiomeEntry LINDON = new BiomeEntry("lindon");
    public static final BiomeEntry NAN_CURUNIR = new BiomeEntry("nan_curunir");
    public static final BiomeEntry DUNLAND = new BiomeEntry("dunland");
    public static final BiomeEntry IRON_HILLS = new BiomeEntry("iron_hills");

    /** A host biome, known here by its registry name. */
    public static class BiomeEntry {
        private final ResourceLocation registryName;

        public BiomeEntry(String name) {
            this.registryName = new ResourceLocation("lotr", name);
            ALL.add(this);
        }

        public ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
