// Stand-in for the game: net.minecraft.loot.conditions.LootConditionManager (reads the conditions of loot tables and modifiers).
package net.minecraft.loot.conditions;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.loot.LootContext;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

/** The game's loot conditions, read from their JSON by their "condition" name. */
public class LootConditionManager {
    public static ILootCondition fromJson(JsonObject json) {
        ResourceLocation name = new ResourceLocation(JSONUtils.func_151200_h(json, "condition"));
        switch (name.toString()) {
            case "minecraft:random_chance":
                return RandomChance.func_216004_a(JSONUtils.func_151217_k(json, "chance")).build();
            case "minecraft:random_chance_with_looting":
                return RandomChanceWithLooting.func_216003_a(JSONUtils.func_151217_k(json, "chance"), JSONUtils.func_151217_k(json, "looting_multiplier")).build();
            case "minecraft:killed_by_player":
                return KilledByPlayer.func_215994_b().build();
            case "minecraft:entity_properties":
                return EntityHasProperty.of(LootContext.EntityTarget.byName(JSONUtils.func_151200_h(json, "entity")),
                        EntityPredicate.func_192481_a(json.get("predicate"))).build();
            // Only these four condition names are read in this stub; the game also reads its other
            // kinds (such as match_tool or inverted) and any registered condition type, where this
            // throws.
            default:
                throw new JsonSyntaxException("Unknown loot condition " + name);
        }
    }

    /** The conditions of an array (none when absent). */
    public static ILootCondition[] fromJsonArray(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return new ILootCondition[0];
        }
        ILootCondition[] conditions = new ILootCondition[json.getAsJsonArray().size()];
        for (int i = 0; i < conditions.length; i++) {
            conditions[i] = fromJson(json.getAsJsonArray().get(i).getAsJsonObject());
        }
        return conditions;
    }
}
