// Stand-in for the game: net.minecraft.advancements.criterion.LocationPredicate.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

/** Where a player is: here, in which biome. */
public class LocationPredicate {
    private final RegistryKey<Biome> biome;

    private LocationPredicate(RegistryKey<Biome> biome) {
        this.biome = biome;
    }

    /** inBiome */
    public static LocationPredicate func_242665_a(RegistryKey<Biome> biome) {
        return new LocationPredicate(biome);
    }

    public RegistryKey<Biome> getBiome() {
        return biome;
    }

    public JsonElement func_204009_a() {
        JsonObject o = new JsonObject();
        o.addProperty("biome", biome.func_240901_a_().toString());
        return o;
    }
}
