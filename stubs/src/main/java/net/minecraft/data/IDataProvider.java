// Stand-in for the game: net.minecraft.data.IDataProvider.
package net.minecraft.data;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

/** One producer of generated files, run by the DataGenerator. */
public interface IDataProvider {
    @SuppressWarnings("deprecation")
    HashFunction field_208307_a = Hashing.sha1();

    /** Writes this provider's files, recording each in the cache. */
    void func_200398_a(DirectoryCache cache) throws IOException;

    /** A name for the log. */
    String func_200397_b();

    /** Writes json to path unless the cache says the same text is already there, and records its hash. */
    static void func_218426_a(Gson gson, DirectoryCache cache, JsonElement json, Path path) throws IOException {
        String text = gson.toJson(json);
        String hash = field_208307_a.hashUnencodedChars(text).toString();
        if (!Objects.equals(cache.func_208323_a(path), hash) || !Files.exists(path)) {
            Files.createDirectories(path.getParent());
            try (BufferedWriter writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8)) {
                writer.write(text);
            }
        }
        cache.func_208316_a(path, hash);
    }
}
