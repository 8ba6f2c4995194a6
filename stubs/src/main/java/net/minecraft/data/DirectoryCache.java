// Stand-in for the game: net.minecraft.data.DirectoryCache.
package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The hashes of the files a data run wrote, kept in &lt;output&gt;/.cache/&lt;name&gt; as "hash path" lines (paths
 * relative to the output folder), so the next run can tell what changed.
 */
public class DirectoryCache {
    private final Path outputFolder;
    private final Path cacheFile;
    private final Map<Path, String> oldCache = new HashMap<>();
    private final Map<Path, String> newCache = new HashMap<>();

    public DirectoryCache(Path outputFolder, String cacheName) throws IOException {
        this.outputFolder = outputFolder;
        this.cacheFile = outputFolder.resolve(".cache").resolve(cacheName);
        if (Files.isReadable(cacheFile)) {
            for (String line : Files.readAllLines(cacheFile, StandardCharsets.UTF_8)) {
                int space = line.indexOf(' ');
                if (space > 0) {
                    oldCache.put(outputFolder.resolve(line.substring(space + 1)), line.substring(0, space));
                }
            }
        }
    }

    /** The hash the last run recorded for path, or null. */
    public String func_208323_a(Path path) {
        return oldCache.get(path);
    }

    /** Records the hash of a file this run produced. */
    public void func_208316_a(Path path, String hash) {
        newCache.put(path, hash);
    }

    /** The files this run produced. */
    public List<Path> getWrittenFiles() {
        return new ArrayList<>(newCache.keySet());
    }

    /** Writes the cache file for the next run. */
    public void func_208317_a() throws IOException {
        Map<String, String> sorted = new TreeMap<>();
        newCache.forEach((path, hash) -> sorted.put(outputFolder.relativize(path).toString().replace('\\', '/'), hash));
        StringBuilder sb = new StringBuilder();
        sorted.forEach((path, hash) -> sb.append(hash).append(' ').append(path).append('\n'));
        Files.createDirectories(cacheFile.getParent());
        Files.write(cacheFile, sb.toString().getBytes(StandardCharsets.UTF_8));
    }
}
