// Stand-in for the game: net.minecraft.loot.functions.LootFunctionManager (reads the functions of loot tables).
package net.minecraft.loot.functions;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.loot.ConstantRange;
import net.minecraft.loot.IRandomRange;
import net.minecraft.loot.LootFunction;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.RandomValueRange;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.conditions.LootConditionManager;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

/**
 * The loot functions, read from their JSON by their "function" name: the game's count, damage, looting and smelt
 * functions, and every other kind by its serializer in the loot function type registry (where mods put theirs).
 */
public class LootFunctionManager {
    private static final Gson GSON = new GsonBuilder().registerTypeHierarchyAdapter(ILootCondition.class,
            (JsonDeserializer<ILootCondition>) (json, type, context) -> LootConditionManager.fromJson(json.getAsJsonObject())).create();
    /**
     * This context decodes only loot conditions the game's way; other types get plain Gson field
     * reading, where the game has its own adapters.
     */
    private static final JsonDeserializationContext CONTEXT = new JsonDeserializationContext() {
        @Override
        public <T> T deserialize(JsonElement json, java.lang.reflect.Type type) {
            return GSON.fromJson(json, type);
        }
    };

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ILootFunction fromJson(JsonObject json) {
        ResourceLocation name = new ResourceLocation(JSONUtils.func_151200_h(json, "function"));
        LootFunction.Builder<?> builder;
        switch (name.toString()) {
            case "minecraft:set_count":
                // A binomial count, which the game reads, is not read here.
                builder = SetCount.func_215932_a(range(json.get("count")));
                break;
            case "minecraft:set_damage":
                builder = SetDamage.func_215931_a(floatRange(json.get("damage")));
                break;
            case "minecraft:looting_enchant":
                // The "limit" field is ignored here; the game caps the stack count at it.
                builder = LootingEnchantBonus.func_215915_a(floatRange(json.get("count")));
                break;
            case "minecraft:furnace_smelt":
                builder = Smelt.func_215953_b();
                break;
            default:
                LootFunctionType type = Registry.field_239694_aZ_.func_82594_a(name);
                if (type == null) {
                    throw new JsonSyntaxException("Unknown loot function " + name);
                }
                return ((LootFunction.Serializer) type.func_237408_a_()).func_230423_a_(json, CONTEXT);
        }
        for (ILootCondition condition : LootConditionManager.fromJsonArray(json.get("conditions"))) {
            builder.when(condition);
        }
        return builder.build();
    }

    /** A count or number of rolls: a number, or {min, max}. */
    public static IRandomRange range(JsonElement json) {
        return json.isJsonPrimitive() ? ConstantRange.func_215835_a(json.getAsInt()) : floatRange(json);
    }

    private static RandomValueRange floatRange(JsonElement json) {
        if (json.isJsonPrimitive()) {
            return RandomValueRange.func_215837_a(json.getAsFloat(), json.getAsFloat());
        }
        JsonObject o = json.getAsJsonObject();
        return RandomValueRange.func_215837_a(JSONUtils.func_151217_k(o, "min"), JSONUtils.func_151217_k(o, "max"));
    }
}
