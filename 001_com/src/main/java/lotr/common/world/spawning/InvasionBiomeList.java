/*
 * Holds a fixed table, filled once when the class loads, that maps biome identifiers to the
 * invasions that may occur there and how likely each one is. The static block builds each entry
 * through register, mostly with maps made by genMap from alternating invasion and chance
 * arguments. Biomes given an empty map are listed but get no invasions. pickInvasionFromBiomeName
 * turns a biome key into one weighted random invasion or null, while getInvasionsPerBiome returns
 * the biome's whole map. Both entry points turn away biomes whose func_110624_b string lacks lotr,
 * one by throwing and the other by logging and returning an empty map.
 */
package lotr.common.world.spawning;

import com.github.belnetec.lotrrextended.ExtendedLog;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nonnull;

import lotr.common.world.ExtendedInvasions;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

/**
 * Has only static members. The table is filled by the static block and then read by the pick and
 * lookup methods.
 */
public class InvasionBiomeList {

    /**
     * Shared by every method here, with one inner map of invasion to chance per biome. An absent
     * key and a key with an empty map both yield no invasion. Because the field is protected, code
     * in this package or in subclasses can also add or replace entries.
     */
    protected static final Map<ResourceLocation, Map<ExtendedInvasions, InvasionChance>> invasions = new HashMap<>();

    /**
     * The string is turned into a ResourceLocation before storing, so lookups with a
     * ResourceLocation for the same identifier find it. put replaces any earlier map for the same
     * biome, so if a name were registered twice the later call would win.
     */
    private static void register(String biomeName, Map<ExtendedInvasions, InvasionChance> invasionMap) {
        invasions.put(new ResourceLocation(biomeName),invasionMap);
    }

    /**
     * Same as the String overload, but the given key is stored as is. It also replaces any earlier
     * entry for that key.
     */
    private static void register(ResourceLocation biomeName, Map<ExtendedInvasions, InvasionChance> invasionMap) {
        invasions.put(biomeName, invasionMap);
    }

    /**
     * Builds a chance map from alternating arguments: even positions are invasions and odd
     * positions are their chances. Pairing goes purely by position, so a pair split across source
     * lines still pairs up correctly. With no arguments the result is an empty map.
     */
    public static Map<ExtendedInvasions, InvasionChance> genMap(Object... entries) {
        // An odd count would leave a key without a value, so it is refused before any cast; three
        // arguments, for example, throw here.
        if (entries.length % 2 != 0) {
            throw new IllegalArgumentException("Invalid number of arguments. Must be even (key-value pairs).");
        }
        Map<ExtendedInvasions, InvasionChance> map = new HashMap<>();
        for (int i = 0; i < entries.length; i += 2) {
            // A value of the wrong type at either position fails this cast or the next with a
            // ClassCastException, so the argument order must stay invasion, then chance.
            ExtendedInvasions key = (ExtendedInvasions) entries[i];
            InvasionChance value = (InvasionChance) entries[i + 1];
            // A repeated invasion overwrites its earlier chance, so genMap(GUNDABAD, RARE,
            // GUNDABAD, COMMON) keeps only COMMON.
            map.put(key, value);
        }
        return map;
    }

    static {
        // Biomes registered with an empty map are known to the table yet never get an invasion.
        // Picking returns null for them, and getInvasionsPerBiome returns that empty map.
        register("lotr:shire",new HashMap<>());
        register("lotr:shire_moors",new HashMap<>());
        register("lotr:shire_marshes",new HashMap<>());
        register("lotr:shire_woodlands",new HashMap<>());
        register("lotr:white_downs",new HashMap<>());
        // With RARE at 10 and UNCOMMON at 30 from getChanceInt, a pick here has a total of 40, so
        // GUNDABAD_WARGS is chosen three times as often as GUNDABAD.
        register("lotr:blue_mountains",genMap(
            ExtendedInvasions.GUNDABAD, InvasionChance.RARE,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.UNCOMMON
        ));
        register("lotr:blue_mountains_foothills",genMap(
            ExtendedInvasions.GUNDABAD, InvasionChance.RARE,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.UNCOMMON
        ));
        register("lotr:eriador",genMap(
            ExtendedInvasions.DUNEDAIN, InvasionChance.UNCOMMON,
            ExtendedInvasions.GUNDABAD, InvasionChance.UNCOMMON,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.UNCOMMON
        ));
        // The line break after GUNDABAD does not change the pairing: GUNDABAD still takes
        // UNCOMMON, and GUNDABAD_WARGS takes the final UNCOMMON.
        register("lotr:eryn_vorn",genMap(
            ExtendedInvasions.DUNEDAIN, InvasionChance.UNCOMMON,
            ExtendedInvasions.GUNDABAD,
            InvasionChance.UNCOMMON, ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.UNCOMMON
        ));
        register("lotr:hills_of_evendim",genMap(
            ExtendedInvasions.DUNEDAIN, InvasionChance.UNCOMMON,
            ExtendedInvasions.GUNDABAD,
            InvasionChance.UNCOMMON, ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.UNCOMMON
        ));
        register("lotr:eriador_downs",genMap(
            ExtendedInvasions.DUNEDAIN, InvasionChance.UNCOMMON,
            ExtendedInvasions.GUNDABAD,
            InvasionChance.UNCOMMON, ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.UNCOMMON
        ));
        // With a single entry, every pick here returns GUNDABAD. The RARE weight only matters when
        // weighed against other entries in the same map.
        register("lotr:tower_hills",genMap(
            ExtendedInvasions.GUNDABAD, InvasionChance.RARE
        ));
        register("lotr:minhiriath",genMap(
            ExtendedInvasions.DUNEDAIN, InvasionChance.UNCOMMON,
            ExtendedInvasions.GUNDABAD,
            InvasionChance.UNCOMMON, ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.UNCOMMON
        ));
        register("lotr:swanfleet",genMap(
            ExtendedInvasions.GUNDABAD, InvasionChance.RARE,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.RARE
        ));
        register("lotr:rivendell",new HashMap<>());
        register("lotr:rivendell_valley",new HashMap<>());
        register("lotr:rivendell_hills",genMap(
            ExtendedInvasions.RIVENDELL, InvasionChance.UNCOMMON,
            ExtendedInvasions.GUNDABAD,
            InvasionChance.RARE, ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.RARE
        ));
        register("lotr:anorien",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.UNCOMMON,
            ExtendedInvasions.UMBAR, InvasionChance.RARE
        ));
        register("lotr:anfalas",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.UNCOMMON,
            ExtendedInvasions.UMBAR, InvasionChance.RARE
        ));
        register("lotr:further_gondor",genMap(
            ExtendedInvasions.UMBAR, InvasionChance.RARE
        ));
        register("lotr:field_of_cormallen",new HashMap<>());
        register("lotr:blackroot_vale",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.UNCOMMON,
            ExtendedInvasions.UMBAR, InvasionChance.RARE
        ));
        register("lotr:lamedon",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.UNCOMMON,
            ExtendedInvasions.UMBAR, InvasionChance.RARE
        ));
        register("lotr:lamedon_hills",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.UNCOMMON,
            ExtendedInvasions.UMBAR, InvasionChance.RARE
        ));
        register("lotr:pelargir",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.UNCOMMON,
            ExtendedInvasions.UMBAR, InvasionChance.RARE
        ));
        register("lotr:gondor",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.UNCOMMON,
            ExtendedInvasions.UMBAR, InvasionChance.RARE
        ));
        register("lotr:lossarnach",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.UNCOMMON,
            ExtendedInvasions.UMBAR, InvasionChance.RARE
        ));
        register("lotr:pinnath_gelin",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.UNCOMMON,
            ExtendedInvasions.UMBAR, InvasionChance.RARE
        ));
        // The three weights 70, 30 and 10 total 110, so a pick here returns MORDOR 70 times in
        // 110, GONDOR 30 in 110 and UMBAR 10 in 110.
        register("lotr:ithilien",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.COMMON,
            ExtendedInvasions.GONDOR, InvasionChance.UNCOMMON,
            ExtendedInvasions.UMBAR, InvasionChance.RARE
        ));
        register("lotr:lebennin",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.UNCOMMON,
            ExtendedInvasions.UMBAR, InvasionChance.RARE
        ));
        register("lotr:emyn_en_ernil",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.RARE,
            ExtendedInvasions.UMBAR, InvasionChance.RARE
        ));
        register("lotr:dor_en_ernil",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.RARE,
            ExtendedInvasions.UMBAR, InvasionChance.RARE
        ));
        register("lotr:lindon",genMap(
            ExtendedInvasions.GUNDABAD, InvasionChance.RARE
        ));
        register("lotr:lindon_woodlands",genMap(
            ExtendedInvasions.GUNDABAD, InvasionChance.RARE
        ));
        register("lotr:eregion",genMap(
            ExtendedInvasions.DUNEDAIN, InvasionChance.UNCOMMON,
            ExtendedInvasions.GUNDABAD, InvasionChance.RARE,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.UNCOMMON
        ));
        register("lotr:lothlorien_eaves",genMap(
            ExtendedInvasions.GUNDABAD, InvasionChance.RARE,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.RARE
        ));
        register("lotr:lothlorien",new HashMap<>());
        register("lotr:gladden_fields",genMap(
            ExtendedInvasions.GUNDABAD, InvasionChance.UNCOMMON,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.UNCOMMON
        ));
        register("lotr:breeland",genMap(
            ExtendedInvasions.GUNDABAD, InvasionChance.RARE,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.RARE
        ));
        register("lotr:chetwood",genMap(
            ExtendedInvasions.GUNDABAD, InvasionChance.RARE,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.RARE
        ));
        register("lotr:rohan",genMap(
            ExtendedInvasions.ISENGARD, InvasionChance.UNCOMMON,
            ExtendedInvasions.DUNLAND, InvasionChance.UNCOMMON
        ));
        register("lotr:wold",genMap(
            ExtendedInvasions.ISENGARD, InvasionChance.UNCOMMON,
            ExtendedInvasions.DUNLAND, InvasionChance.UNCOMMON
        ));
        register("lotr:uruk_highlands",genMap(
            ExtendedInvasions.ROHAN, InvasionChance.COMMON
        ));
        register("lotr:fangorn",new HashMap<>());
        register("lotr:mouths_of_entwash",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.UNCOMMON
        ));
        register("lotr:fangorn_wasteland",genMap(
            ExtendedInvasions.ISENGARD, InvasionChance.UNCOMMON,
            ExtendedInvasions.ROHAN, InvasionChance.UNCOMMON
        ));
        // This map has four pairs. The break after GUNDABAD still pairs it with RARE, and the
        // weights 10, 10, 30 and 30 add up to 80.
        register("lotr:enedwaith",genMap(
            ExtendedInvasions.DUNEDAIN, InvasionChance.RARE,
            ExtendedInvasions.GUNDABAD,
            InvasionChance.RARE, ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.UNCOMMON,
            ExtendedInvasions.DUNLAND, InvasionChance.UNCOMMON
        ));
        register("lotr:northern_dale",genMap(
            ExtendedInvasions.GUNDABAD, InvasionChance.UNCOMMON,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.UNCOMMON,
            ExtendedInvasions.MORDOR, InvasionChance.RARE
        ));
        register("lotr:dale",genMap(
            ExtendedInvasions.GUNDABAD, InvasionChance.UNCOMMON,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.UNCOMMON,
            ExtendedInvasions.MORDOR, InvasionChance.RARE
        ));
        register("lotr:iron_hills",genMap(
            ExtendedInvasions.GUNDABAD, InvasionChance.RARE,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.UNCOMMON
        ));
        register("lotr:dorwinion",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.RARE
        ));
        register("lotr:emyn_winion",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.RARE
        ));
        register("lotr:dunland",genMap(
            ExtendedInvasions.DUNEDAIN, InvasionChance.RARE,
            ExtendedInvasions.ROHAN, InvasionChance.UNCOMMON,
            ExtendedInvasions.GUNDABAD, InvasionChance.RARE, ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.RARE
        ));
        register("lotr:umbar",new HashMap<>());
        register("lotr:umbar_hills",new HashMap<>());
        register("lotr:umbar_forest",new HashMap<>());
        register("lotr:northern_wilderland",new HashMap<>());
        register("lotr:harondor",genMap(
            ExtendedInvasions.GONDOR, InvasionChance.UNCOMMON,
            ExtendedInvasions.MORDOR, InvasionChance.UNCOMMON,
            ExtendedInvasions.UMBAR, InvasionChance.RARE
        ));
        register("lotr:harnennor",genMap(
            ExtendedInvasions.GONDOR, InvasionChance.UNCOMMON,
            ExtendedInvasions.MORDOR, InvasionChance.UNCOMMON,
            ExtendedInvasions.UMBAR, InvasionChance.RARE
        ));
        // The weights 70, 70, 70 and 10 sum to 220, so on average RIVENDELL comes up 10 times in
        // every 220 picks.
        register("lotr:lone_lands",genMap(
            ExtendedInvasions.DUNEDAIN, InvasionChance.COMMON,
            ExtendedInvasions.GUNDABAD, InvasionChance.COMMON,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.COMMON,
            ExtendedInvasions.RIVENDELL, InvasionChance.RARE
        ));
        register("lotr:lone_lands_hills",genMap(
            ExtendedInvasions.DUNEDAIN, InvasionChance.COMMON,
            ExtendedInvasions.GUNDABAD, InvasionChance.COMMON,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.COMMON,
            ExtendedInvasions.RIVENDELL, InvasionChance.RARE
        ));
        register("lotr:woodland_realm",new HashMap<>());
        register("lotr:northern_mirkwood",genMap(
            ExtendedInvasions.WOODLAND_REALM, InvasionChance.UNCOMMON
        ));
        register("lotr:mirkwood",genMap(
            ExtendedInvasions.WOODLAND_REALM, InvasionChance.UNCOMMON
        ));
        register("lotr:mirkwood_mountains",genMap(
            ExtendedInvasions.WOODLAND_REALM, InvasionChance.UNCOMMON
        ));
        register("lotr:vales_of_anduin",genMap(
            ExtendedInvasions.GUNDABAD, InvasionChance.RARE,
            ExtendedInvasions.LOTHLORIEN, InvasionChance.UNCOMMON
        ));
        register("lotr:anduin_hills",genMap(
            ExtendedInvasions.GUNDABAD, InvasionChance.RARE,
            ExtendedInvasions.LOTHLORIEN, InvasionChance.UNCOMMON
        ));
        register("lotr:ethir_anduin",genMap(
            ExtendedInvasions.GUNDABAD, InvasionChance.RARE,
            ExtendedInvasions.LOTHLORIEN, InvasionChance.UNCOMMON
        ));
        register("lotr:andrast",new HashMap<>());
        register("lotr:angmar",genMap(
            ExtendedInvasions.DUNEDAIN, InvasionChance.RARE,
            ExtendedInvasions.LINDON, InvasionChance.RARE,
            ExtendedInvasions.RIVENDELL, InvasionChance.RARE
        ));
        register("lotr:angmar_mountains",genMap(
            ExtendedInvasions.DUNEDAIN, InvasionChance.RARE,
            ExtendedInvasions.LINDON, InvasionChance.RARE,
            ExtendedInvasions.RIVENDELL, InvasionChance.RARE
        ));
        register("lotr:brown_lands",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.UNCOMMON
        ));
        register("lotr:coldfells",genMap(
            ExtendedInvasions.DUNEDAIN, InvasionChance.UNCOMMON,
            ExtendedInvasions.GUNDABAD, InvasionChance.UNCOMMON,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.UNCOMMON
        ));
        register("lotr:dagorlad",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.UNCOMMON
        ));
        register("lotr:dead_marshes",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.RARE
        ));
        register("lotr:dense_snowy_northlands_forest",new HashMap<>());
        register("lotr:dense_northlands_forest",new HashMap<>());
        register("lotr:druwaith_iaur",new HashMap<>());
        register("lotr:mordor",new HashMap<>());
        register("lotr:mordor_mountains",new HashMap<>());
        register("lotr:eastern_desolation",new HashMap<>());
        register("lotr:gorgoroth",new HashMap<>());
        register("lotr:morgul_vale",new HashMap<>());
        register("lotr:nurn",new HashMap<>());
        register("lotr:nurn_marshes",new HashMap<>());
        register("lotr:nurnen",new HashMap<>());
        register("lotr:ettenmoors",genMap(
            ExtendedInvasions.DUNEDAIN, InvasionChance.UNCOMMON,
            ExtendedInvasions.GUNDABAD, InvasionChance.COMMON,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.COMMON
        ));
        register("lotr:forochel",new HashMap<>());
        register("lotr:forodwaith",new HashMap<>());
        register("lotr:forodwaith_mountains",new HashMap<>());
        register("lotr:grey_mountains",genMap(
            ExtendedInvasions.GUNDABAD, InvasionChance.RARE,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.UNCOMMON,
            ExtendedInvasions.DURINS_FOLK, InvasionChance.RARE
        ));
        register("lotr:grey_mountains_foothills",genMap(
            ExtendedInvasions.GUNDABAD, InvasionChance.RARE,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.UNCOMMON,
            ExtendedInvasions.DURINS_FOLK, InvasionChance.RARE
        ));
        register("lotr:harad_desert",new HashMap<>());
        register("lotr:harad_desert_hills",new HashMap<>());
        register("lotr:harad_half_desert",new HashMap<>());
        register("lotr:lostladen",new HashMap<>());
        register("lotr:long_marshes",new HashMap<>());
        register("lotr:trollshaws",genMap(
            ExtendedInvasions.DUNEDAIN, InvasionChance.UNCOMMON,
            ExtendedInvasions.GUNDABAD, InvasionChance.UNCOMMON,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.UNCOMMON
        ));
        register("lotr:midgewater",genMap(
            ExtendedInvasions.DUNEDAIN, InvasionChance.RARE,
            ExtendedInvasions.GUNDABAD, InvasionChance.RARE,
            ExtendedInvasions.GUNDABAD_WARGS, InvasionChance.RARE
        ));
        register("lotr:misty_mountains",new HashMap<>());
        register("lotr:misty_mountains_foothills",new HashMap<>());
        register("lotr:nindalf",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.RARE
        ));
        register("lotr:nan_curunir",genMap(
            ExtendedInvasions.ROHAN, InvasionChance.RARE
        ));
        register("lotr:northlands",new HashMap<>());
        register("lotr:northlands_forest",new HashMap<>());
        register("lotr:snowy_northlands",new HashMap<>());
        register("lotr:snowy_northlands_forest",new HashMap<>());
        register("lotr:old_forest",new HashMap<>());
        register("lotr:southron_coasts",new HashMap<>());
        register("lotr:southron_coasts_forest",new HashMap<>());
        register("lotr:tolfalas",new HashMap<>());
        register("lotr:white_beach",new HashMap<>());
        register("lotr:western_isles",new HashMap<>());
        register("lotr:wilderland",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.UNCOMMON
        ));
        register("lotr:white_mountains",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.RARE
        ));
        // This is the last registration. The static block finishes during class initialization, so
        // the table is complete before any method of the class runs.
        register("lotr:white_mountains_foothills",genMap(
            ExtendedInvasions.MORDOR, InvasionChance.RARE
        ));
    }


    /**
     * Unwraps the optional biome key and delegates to the ResourceLocation overload. An empty
     * Optional throws IllegalArgumentException rather than returning null, so callers must catch
     * it or check first. A null return still means no invasion.
     */
    public static ExtendedInvasions pickInvasionFromBiomeName(World world, Optional<RegistryKey<Biome>> biomeKey) throws IllegalArgumentException {
        if (!biomeKey.isPresent())
            throw new IllegalArgumentException("Unable to determine biome for location");
        // func_240901_a_ supplies the ResourceLocation that the table is keyed by.
        return pickInvasionFromBiomeName(world, biomeKey.get().func_240901_a_());
    }

    /**
     * Returns one weighted random invasion for a registered biome. It returns null when the biome
     * is not in the table, when its map is empty, or when all its weights are zero. A biome whose
     * func_110624_b string lacks lotr throws instead; the test is a substring match, so any string
     * containing lotr passes.
     */
    public static ExtendedInvasions pickInvasionFromBiomeName(World world, ResourceLocation biome) throws IllegalArgumentException {
        if (!biome.func_110624_b().contains("lotr"))
            throw new IllegalArgumentException(biome + " is not a LOTR Mod biome");
        if (invasions.containsKey(biome)) {
            Map<ExtendedInvasions,InvasionChance> rates = invasions.get(biome);
            // The empty check means getInvasionFromHashmap is only called when there is at least
            // one entry to weigh.
            return (rates == null || rates.isEmpty()) ? null : getInvasionFromHashmap(rates,world);
        }
        return null;
    }

    // Picks one invasion with odds in proportion to its chance in the biome; NONE is never picked.
    private static ExtendedInvasions getInvasionFromHashmap(Map<ExtendedInvasions, InvasionChance> rates, World world) {
        // Copying into an EnumMap fixes the walk to the enum's declaration order. Enum hash codes
        // are identity based, so a HashMap's order could differ between runs, and the same roll
        // could then map to a different invasion.
        Map<ExtendedInvasions, InvasionChance> ordered = new EnumMap<>(rates);
        // Sum of all weights from getChanceInt: NONE gives 0, RARE 10, UNCOMMON 30 and COMMON 70.
        int total = 0;
        for (InvasionChance chance : ordered.values()) {
            total += chance.getChanceInt();
        }
        // A map holding only NONE entries sums to 0. Returning here also keeps nextInt from being
        // given a bound of zero.
        if (total <= 0) {
            return null;
        }
        // The roll comes from nextInt(total) on world.field_73012_v and is expected to fall below
        // total. Each entry then owns a slice of that range as wide as its weight.
        int roll = world.field_73012_v.nextInt(total);
        // Subtracting weights in order finds the slice that holds the roll. Say the weights are 70
        // then 30 in enum order: a roll of 75 drops to 5 after the first entry and to -25 after
        // the second, so the second is picked. A roll of 69 ends at -1 on the first entry, so the
        // first is picked.
        for (Map.Entry<ExtendedInvasions, InvasionChance> entry : ordered.entrySet()) {
            roll -= entry.getValue().getChanceInt();
            if (roll < 0) {
                return entry.getKey();
            }
        }
        // Reached only if the roll is not below the summed weights, which the bound passed to
        // nextInt is meant to rule out.
        return null;
    }

    /**
     * Unlike pickInvasionFromBiomeName, this method logs an empty Optional and answers with an
     * empty map instead of throwing.
     */
    public static Map<ExtendedInvasions, InvasionChance> getInvasionsPerBiome(Optional<RegistryKey<Biome>> biomeKey) {
        if (!biomeKey.isPresent()) {
            ExtendedLog.info("Unable to determine biome for location");
            // Collections.emptyMap is immutable, so callers must not try to add to the map
            // returned here.
            return Collections.emptyMap();
        }
        return getInvasionsPerBiome(biomeKey.get().func_240901_a_());
    }

    /**
     * Never returns null. A rejected or unregistered biome gets the shared empty map, and a
     * registered one gets its stored map, which can itself be empty.
     */
    @Nonnull
    public static Map<ExtendedInvasions, InvasionChance> getInvasionsPerBiome(ResourceLocation biome) {
        // Same substring test as the pick method, but a failure is logged instead of thrown.
        if (!biome.func_110624_b().contains("lotr")) {
            ExtendedLog.info("Attempted to determine invasion for {" + biome.toString() + "}, but it is not a LOTR Mod biome!");
            return Collections.emptyMap();
        }
        // For a registered biome this is the live map from the table, not a copy, so changes a
        // caller makes through it show up in later picks for that biome.
        return invasions.getOrDefault(biome, Collections.emptyMap());
    }
}
