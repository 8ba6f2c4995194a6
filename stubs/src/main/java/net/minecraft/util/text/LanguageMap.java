// Stand-in for the game: net.minecraft.util.text.LanguageMap.
package net.minecraft.util.text;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BiConsumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Language tables: a language file is a JSON object of translation keys to texts. */
public class LanguageMap {
    /** loadFromJson: hands each key and text of the file to the consumer. */
    public static void func_240593_a_(InputStream in, BiConsumer<String, String> consumer) {
        JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            consumer.accept(e.getKey(), e.getValue().getAsString());
        }
    }
}
