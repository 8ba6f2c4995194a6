// Stand-in for the game: net.minecraft.data.DataGenerator.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Runs the added providers, in order, into the output folder. */
public class DataGenerator {
    private final Path outputFolder;
    private final Collection<Path> inputFolders;
    private final List<IDataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder, Collection<Path> inputFolders) {
        this.outputFolder = outputFolder;
        this.inputFolders = inputFolders;
    }

    public Collection<Path> func_200389_a() {
        return inputFolders;
    }

    public Path func_200391_b() {
        return outputFolder;
    }

    public void func_200390_a(IDataProvider provider) {
        providers.add(provider);
    }

    public List<IDataProvider> getProviders() {
        return Collections.unmodifiableList(providers);
    }

    /** Runs every provider with one cache, then saves the cache. */
    public void func_200392_b() throws IOException {
        DirectoryCache cache = new DirectoryCache(outputFolder, "cache");
        for (IDataProvider provider : providers) {
            long start = System.currentTimeMillis();
            provider.func_200398_a(cache);
            System.out.println(provider.func_200397_b() + " finished after " + (System.currentTimeMillis() - start) + " ms");
        }
        // In the game this step also deletes files that the last run wrote and this run did not.
        // The stub's DirectoryCache only writes the new cache file.
        cache.func_208317_a();
    }
}
