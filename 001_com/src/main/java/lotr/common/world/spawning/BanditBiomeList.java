/*
 * Maps biome ids to bandit chance levels and turns a biome name string into an integer chance. The
 * static initializer fills the map once, and afterwards getChanceOfBanditFromBiomeName only reads
 * it. That method cuts the name down to its lotr-namespaced part, looks it up, and returns the
 * number held by the BanditChance level. Names without "lotr" throw, while lotr names missing from
 * the map give 0, the same as a NONE entry.
 */
package lotr.common.world.spawning;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static state and a static method, so callers use it without creating an instance.
 */
public class BanditBiomeList {

    /**
     * Biomes and their bandit chance.
     */
    private static Map<String, BanditChance> bandits = new HashMap<>();

    static {
        // Keys must be the exact namespaced id that remains after the lookup strips its prefix and
        // brackets, or the entry is never found; putting the same key twice would keep only the
        // later value.
        bandits.put("lotr:shire", BanditChance.NONE);
        bandits.put("lotr:shire_moors", BanditChance.RARE);
        bandits.put("lotr:shire_marshes", BanditChance.NONE);
        bandits.put("lotr:shire_woodlands", BanditChance.NONE);
        bandits.put("lotr:white_downs", BanditChance.NONE);
        bandits.put("lotr:blue_mountains", BanditChance.RARE);
        bandits.put("lotr:blue_mountains_foothills", BanditChance.RARE);
        bandits.put("lotr:eriador", BanditChance.UNCOMMON);
        bandits.put("lotr:eryn_vorn", BanditChance.UNCOMMON);
        bandits.put("lotr:hills_of_evendim",  BanditChance.UNCOMMON);
        bandits.put("lotr:eriador_downs", BanditChance.UNCOMMON);
        bandits.put("lotr:tower_hills", BanditChance.NONE);
        bandits.put("lotr:minhiriath", BanditChance.UNCOMMON);
        bandits.put("lotr:swanfleet", BanditChance.RARE);
        bandits.put("lotr:rivendell", BanditChance.NONE);
        bandits.put("lotr:rivendell_hills", BanditChance.NONE);
        bandits.put("lotr:gondor", BanditChance.RARE);
        bandits.put("lotr:further_gondor", BanditChance.RARE);
        bandits.put("lotr:field_of_cormallen", BanditChance.RARE);
        bandits.put("lotr:anorien", BanditChance.RARE);
        bandits.put("lotr:blackroot_vale", BanditChance.RARE);
        bandits.put("lotr:lamedon", BanditChance.RARE);
        bandits.put("lotr:lamedon_hills", BanditChance.RARE);
        bandits.put("lotr:pelargir", BanditChance.RARE);
        bandits.put("lotr:anfalas", BanditChance.RARE);
        bandits.put("lotr:lossarnach", BanditChance.RARE);
        bandits.put("lotr:pinnath_gelin", BanditChance.RARE);
        bandits.put("lotr:ithilien", BanditChance.UNCOMMON);
        bandits.put("lotr:lebennin", BanditChance.RARE);
        bandits.put("lotr:emyn_en_ernil", BanditChance.RARE);
        bandits.put("lotr:dor_en_ernil", BanditChance.RARE);
        bandits.put("lotr:lindon", BanditChance.NONE);
        bandits.put("lotr:lindon_woodlands", BanditChance.NONE);
        bandits.put("lotr:eregion", BanditChance.RARE);
        bandits.put("lotr:lothlorien_eaves", BanditChance.NONE);
        bandits.put("lotr:lothlorien", BanditChance.NONE);
        bandits.put("lotr:gladden_fields", BanditChance.UNCOMMON);
        bandits.put("lotr:breeland", BanditChance.RARE);
        bandits.put("lotr:chetwood", BanditChance.UNCOMMON);
        bandits.put("lotr:rohan", BanditChance.RARE);
        bandits.put("lotr:wold", BanditChance.UNCOMMON);
        bandits.put("lotr:uruk_highlands", BanditChance.UNCOMMON);
        bandits.put("lotr:fangorn", BanditChance.NONE);
        bandits.put("lotr:mouths_of_entwash", BanditChance.RARE);
        bandits.put("lotr:fangorn_wasteland", BanditChance.UNCOMMON);
        // COMMON (70) is given to six biomes here: enedwaith, dunland, lone_lands,
        // lone_lands_hills, trollshaws and tolfalas; every other entry is NONE, RARE or UNCOMMON.
        bandits.put("lotr:enedwaith", BanditChance.COMMON);
        bandits.put("lotr:northern_dale", BanditChance.RARE);
        bandits.put("lotr:dale", BanditChance.RARE);
        bandits.put("lotr:iron_hills", BanditChance.RARE);
        bandits.put("lotr:dorwinion", BanditChance.RARE);
        bandits.put("lotr:emyn_winion", BanditChance.RARE);
        bandits.put("lotr:dunland", BanditChance.COMMON);
        bandits.put("lotr:umbar", BanditChance.RARE);
        bandits.put("lotr:umbar_hills", BanditChance.RARE);
        bandits.put("lotr:umbar_forest", BanditChance.RARE);
        bandits.put("lotr:northern_wilderland", BanditChance.UNCOMMON);
        bandits.put("lotr:harnennor", BanditChance.RARE);
        bandits.put("lotr:lone_lands", BanditChance.COMMON);
        bandits.put("lotr:lone_lands_hills", BanditChance.COMMON);
        bandits.put("lotr:woodland_realm", BanditChance.NONE);
        bandits.put("lotr:northern_mirkwood", BanditChance.NONE);
        bandits.put("lotr:mirkwood", BanditChance.NONE);
        bandits.put("lotr:vales_of_anduin", BanditChance.UNCOMMON);
        bandits.put("lotr:anduin_hills", BanditChance.UNCOMMON);
        bandits.put("lotr:ethir_anduin", BanditChance.UNCOMMON);
        bandits.put("lotr:andrast", BanditChance.UNCOMMON);
        // NONE entries still return 0 through the lookup, so listing a biome as NONE behaves the
        // same as leaving it out of the map.
        bandits.put("lotr:angmar", BanditChance.NONE);
        bandits.put("lotr:angmar_mountains", BanditChance.NONE);
        bandits.put("lotr:brown_lands", BanditChance.NONE);
        bandits.put("lotr:coldfells", BanditChance.UNCOMMON);
        bandits.put("lotr:dagorlad", BanditChance.NONE);
        bandits.put("lotr:dead_marshes", BanditChance.NONE);
        bandits.put("lotr:dense_snowy_northlands_forest", BanditChance.RARE);
        bandits.put("lotr:dense_northlands_forest", BanditChance.UNCOMMON);
        bandits.put("lotr:druwaith_iaur", BanditChance.RARE);
        bandits.put("lotr:eastern_desolation", BanditChance.NONE);
        bandits.put("lotr:ettenmoors", BanditChance.UNCOMMON);
        bandits.put("lotr:forochel", BanditChance.NONE);
        bandits.put("lotr:forodwaith", BanditChance.NONE);
        bandits.put("lotr:forodwaith_mountains", BanditChance.NONE);
        bandits.put("lotr:gorgoroth", BanditChance.NONE);
        bandits.put("lotr:grey_mountains", BanditChance.RARE);
        bandits.put("lotr:grey_mountains_foothills", BanditChance.RARE);
        bandits.put("lotr:harad_desert", BanditChance.RARE);
        bandits.put("lotr:harad_desert_hills", BanditChance.RARE);
        bandits.put("lotr:harad_half_desert", BanditChance.RARE);
        bandits.put("lotr:harondor", BanditChance.UNCOMMON);
        bandits.put("lotr:long_marshes", BanditChance.RARE);
        bandits.put("lotr:lostladen", BanditChance.RARE);
        bandits.put("lotr:trollshaws", BanditChance.COMMON);
        bandits.put("lotr:midgewater", BanditChance.UNCOMMON);
        bandits.put("lotr:mirkwood_mountains", BanditChance.NONE);
        bandits.put("lotr:misty_mountains", BanditChance.NONE);
        bandits.put("lotr:misty_mountains_foothills", BanditChance.NONE);
        bandits.put("lotr:mordor", BanditChance.NONE);
        bandits.put("lotr:mordor_mountains", BanditChance.NONE);
        bandits.put("lotr:morgul_vale", BanditChance.NONE);
        bandits.put("lotr:nan_curunir", BanditChance.UNCOMMON);
        bandits.put("lotr:nindalf", BanditChance.UNCOMMON);
        bandits.put("lotr:northlands", BanditChance.UNCOMMON);
        bandits.put("lotr:northlands_forest", BanditChance.UNCOMMON);
        bandits.put("lotr:nurn", BanditChance.NONE);
        bandits.put("lotr:nurn_marshes", BanditChance.NONE);
        bandits.put("lotr:nurnen", BanditChance.NONE);
        bandits.put("lotr:snowy_northlands", BanditChance.UNCOMMON);
        bandits.put("lotr:snowy_northlands_forest", BanditChance.UNCOMMON);
        bandits.put("lotr:old_forest", BanditChance.NONE);
        bandits.put("lotr:southron_coasts", BanditChance.RARE);
        bandits.put("lotr:southron_coasts_forest", BanditChance.RARE);
        bandits.put("lotr:tolfalas", BanditChance.COMMON);
        bandits.put("lotr:western_isles", BanditChance.NONE);
        bandits.put("lotr:white_beach", BanditChance.NONE);
        bandits.put("lotr:white_mountains", BanditChance.RARE);
        bandits.put("lotr:white_mountains_foothills", BanditChance.RARE);
        // Entries are not checked against anything when they are added; a misspelled key simply
        // never matches a lookup.
        bandits.put("lotr:wilderland", BanditChance.UNCOMMON);
    }




    /**
     * This method looks for the "lotr" namespace in the biome name and returns the chance that bandits
     * will appear in some areas there
     * @param biomeName the name of biome
     *
     * @throws IllegalArgumentException if biome is not from LOTR mod returns exception
     *
     *
     * @return If biome is not actually in the map, than it returns 0 as bandit don't appear there.
     *
     */
    public static int getChanceOfBanditFromBiomeName(String biomeName) throws IllegalArgumentException
    {
        // biome name made to be cleaner
        int index = biomeName.indexOf("lotr");
        // indexOf returns -1 when "lotr" appears nowhere in the name; matching is case-sensitive
        // and does not require the colon, so any name containing that substring passes. A null
        // biomeName fails earlier with a NullPointerException from indexOf.
        if(index != -1)
        {
            // Drops everything before the first "lotr", so a wrapped name such as
            // "biome[lotr:shire]" becomes "lotr:shire]"; any trailing text other than "]" stays
            // and makes the lookup miss.
            String lotrBiome = biomeName.substring( index);
            // Removes every "]" anywhere in the string, finishing the example as "lotr:shire"; an
            // opening "[" after the namespace would be left in place.
            lotrBiome = lotrBiome.replace("]", "");
            // containsKey guards the get, so get does not return null here and getChance is never
            // called on a missing entry.
            if (bandits.containsKey(lotrBiome)) {
                BanditChance chance = bandits.get(lotrBiome);
                // For "lotr:gondor" this yields RARE, so 10; for "lotr:dunland" it yields COMMON,
                // so 70.
                return chance.getChance();
            }
            // A lotr name that is not in the map, such as "lotr:unknown", falls through to 0
            // instead of throwing.
            return 0;
        }
        else
        {
            // Only names without the lotr substring reach here; the message repeats the full
            // input.
            throw new IllegalArgumentException(biomeName + " is not a LOTR Mod biome");
        }
    }


}
