// Stand-in for the game: net.minecraft.advancements.criterion.LocationPredicate.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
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

    /** fromJson: its "biome", any place when none. */
    public static LocationPredicate func_193454_a(JsonElement json) {
        JsonObject o = json == null || json.isJsonNull() ? new JsonObject() : json.getAsJsonObject();
        return new LocationPredicate(o.has("biome") ? RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation(o.get("biome").getAsString())) : null);
    }

    /** matches: the biome at the player's position is this one. */
    public boolean func_193452_a(ServerPlayerEntity player) {
        return biome == null || player.func_71121_q().func_242406_i(player.func_233580_cy_()).map(biome::equals).orElse(false);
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
