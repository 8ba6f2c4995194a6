// Stand-in for the host mod: lotr.common.init.LOTRBiomes.
package lotr.common.init;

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

    // more of the host biomes the generated advancements name
    public static final BiomeEntry ANDRAST = new BiomeEntry("andrast");
    public static final BiomeEntry ANFALAS = new BiomeEntry("anfalas");
    public static final BiomeEntry ANGMAR = new BiomeEntry("angmar");
    public static final BiomeEntry ANGMAR_MOUNTAINS = new BiomeEntry("angmar_mountains");
    public static final BiomeEntry ANORIEN = new BiomeEntry("anorien");
    public static final BiomeEntry BLACKROOT_VALE = new BiomeEntry("blackroot_vale");
    public static final BiomeEntry BROWN_LANDS = new BiomeEntry("brown_lands");
    public static final BiomeEntry CHETWOOD = new BiomeEntry("chetwood");
    public static final BiomeEntry COLDFELLS = new BiomeEntry("coldfells");
    public static final BiomeEntry DAGORLAD = new BiomeEntry("dagorlad");
    public static final BiomeEntry DALE = new BiomeEntry("dale");
    public static final BiomeEntry DORWINION = new BiomeEntry("dorwinion");
    public static final BiomeEntry DOR_EN_ERNIL = new BiomeEntry("dor_en_ernil");
    public static final BiomeEntry EMYN_MUIL = new BiomeEntry("emyn_muil");
    public static final BiomeEntry EMYN_WINION = new BiomeEntry("emyn_winion");
    public static final BiomeEntry ETHIR_ANDUIN = new BiomeEntry("ethir_anduin");
    public static final BiomeEntry ETTENMOORS = new BiomeEntry("ettenmoors");
    public static final BiomeEntry FANGORN = new BiomeEntry("fangorn");
    public static final BiomeEntry FOROCHEL = new BiomeEntry("forochel");
    public static final BiomeEntry FORODWAITH = new BiomeEntry("forodwaith");
    public static final BiomeEntry FORODWAITH_MOUNTAINS = new BiomeEntry("forodwaith_mountains");
    public static final BiomeEntry FURTHER_GONDOR = new BiomeEntry("further_gondor");
    public static final BiomeEntry GREY_MOUNTAINS = new BiomeEntry("grey_mountains");
    public static final BiomeEntry GREY_MOUNTAINS_FOOTHILLS = new BiomeEntry("grey_mountains_foothills");
    public static final BiomeEntry ITHILIEN = new BiomeEntry("ithilien");
    public static final BiomeEntry LAMEDON = new BiomeEntry("lamedon");
    public static final BiomeEntry LAMEDON_HILLS = new BiomeEntry("lamedon_hills");
    public static final BiomeEntry LEBENNIN = new BiomeEntry("lebennin");
    public static final BiomeEntry LOSSARNACH = new BiomeEntry("lossarnach");
    public static final BiomeEntry MIDGEWATER = new BiomeEntry("midgewater");
    public static final BiomeEntry MIRKWOOD = new BiomeEntry("mirkwood");
    public static final BiomeEntry MIRKWOOD_MOUNTAINS = new BiomeEntry("mirkwood_mountains");
    public static final BiomeEntry MISTY_MOUNTAINS = new BiomeEntry("misty_mountains");
    public static final BiomeEntry MISTY_MOUNTAINS_FOOTHILLS = new BiomeEntry("misty_mountains_foothills");
    public static final BiomeEntry MOUTHS_OF_ENTWASH = new BiomeEntry("mouths_of_entwash");
    public static final BiomeEntry NORTHERN_DALE = new BiomeEntry("northern_dale");
    public static final BiomeEntry NORTHERN_MIRKWOOD = new BiomeEntry("northern_mirkwood");
    public static final BiomeEntry OLD_FOREST = new BiomeEntry("old_forest");
    public static final BiomeEntry PELARGIR = new BiomeEntry("pelargir");
    public static final BiomeEntry PINNATH_GELIN = new BiomeEntry("pinnath_gelin");
    public static final BiomeEntry RHUN = new BiomeEntry("rhun");
    public static final BiomeEntry RIVENDELL_HILLS = new BiomeEntry("rivendell_hills");
    public static final BiomeEntry ROHAN = new BiomeEntry("rohan");
    public static final BiomeEntry SEA = new BiomeEntry("sea");
    public static final BiomeEntry SHIRE_MARSHES = new BiomeEntry("shire_marshes");
    public static final BiomeEntry TOLFALAS = new BiomeEntry("tolfalas");
    public static final BiomeEntry WHITE_MOUNTAINS = new BiomeEntry("white_mountains");
    public static final BiomeEntry WHITE_MOUNTAINS_FOOTHILLS = new BiomeEntry("white_mountains_foothills");
    public static final BiomeEntry WILDERLAND = new BiomeEntry("wilderland");
    public static final BiomeEntry WOLD = new BiomeEntry("wold");
    public static final BiomeEntry WOODLAND_REALM = new BiomeEntry("woodland_realm");

    /** A host biome, known here by its registry name. */
    public static class BiomeEntry extends PreRegisteredLOTRBiome {
        /**
         * Each entry adds itself to ALL when built, so ALL lists only the biomes declared in this
         * stub, a part of the host's biomes (no Mordor biome, for one).
         */
        public BiomeEntry(String name) {
            super(name);
            ALL.add(this);
        }
    }
}
