// Stand-in for the game: net.minecraft.util.JSONUtils.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JSONUtils {
    public static boolean func_151204_g(JsonObject json, String key) {
        return json.has(key) && json.get(key).isJsonPrimitive() && json.get(key).getAsJsonPrimitive().isString();
    }

    public static String func_151206_a(JsonElement json, String name) {
        if (json.isJsonPrimitive()) {
            return json.getAsString();
        }
        throw new JsonSyntaxException("Expected " + name + " to be a string, was " + json);
    }

    /** getAsString(json, key): required string member. */
    public static String func_151200_h(JsonObject json, String key) {
        if (json.has(key)) {
            return func_151206_a(json.get(key), key);
        }
        throw new JsonSyntaxException("Missing " + key + ", expected to find a string");
    }

    public static String func_151219_a(JsonObject json, String key, String fallback) {
        return json.has(key) ? func_151206_a(json.get(key), key) : fallback;
    }

    public static int func_151203_m(JsonObject json, String key) {
        if (json.has(key)) {
            // Any primitive gson can read as an int passes here, so the string "5" gives 5; the
            // game requires a JSON number and throws JsonSyntaxException otherwise, as for floats.
            return json.get(key).getAsInt();
        }
        throw new JsonSyntaxException("Missing " + key + ", expected to find a Int");
    }

    public static int func_151208_a(JsonObject json, String key, int fallback) {
        return json.has(key) ? json.get(key).getAsInt() : fallback;
    }

    public static float func_151217_k(JsonObject json, String key) {
        if (json.has(key)) {
            return json.get(key).getAsFloat();
        }
        throw new JsonSyntaxException("Missing " + key + ", expected to find a Float");
    }

    public static float func_151221_a(JsonObject json, String key, float fallback) {
        return json.has(key) ? json.get(key).getAsFloat() : fallback;
    }

    public static boolean func_151212_i(JsonObject json, String key) {
        if (json.has(key)) {
            return json.get(key).getAsBoolean();
        }
        throw new JsonSyntaxException("Missing " + key + ", expected to find a Boolean");
    }

    public static boolean func_151209_a(JsonObject json, String key, boolean fallback) {
        return json.has(key) ? json.get(key).getAsBoolean() : fallback;
    }

    public static JsonObject func_152754_s(JsonObject json, String key) {
        if (json.has(key) && json.get(key).isJsonObject()) {
            return json.getAsJsonObject(key);
        }
        // A present member of another type also gets this Missing message, as for arrays below;
        // the game says it has the wrong type.
        throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonObject");
    }

    public static JsonObject func_151218_a(JsonObject json, String key, JsonObject fallback) {
        return json.has(key) ? func_152754_s(json, key) : fallback;
    }

    public static JsonObject func_151210_l(JsonElement json, String name) {
        if (json.isJsonObject()) {
            return json.getAsJsonObject();
        }
        throw new JsonSyntaxException("Expected " + name + " to be a JsonObject, was " + json);
    }

    public static JsonArray func_151214_t(JsonObject json, String key) {
        if (json.has(key) && json.get(key).isJsonArray()) {
            return json.getAsJsonArray(key);
        }
        throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonArray");
    }

    /** getAsObject(json, key, fallback, context, type): the member deserialized through the context, or the fallback when absent. */
    public static <T> T func_188177_a(JsonObject json, String key, T fallback, JsonDeserializationContext context, Class<? extends T> type) {
        return json.has(key) ? context.deserialize(json.get(key), type) : fallback;
    }
}
