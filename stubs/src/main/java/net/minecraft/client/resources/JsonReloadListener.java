// Stand-in for the game: net.minecraft.client.resources.JsonReloadListener.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResource;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/**
 * Reads every .json file under data/&lt;namespace&gt;/&lt;folder&gt;/ into a map keyed by namespace:path (the path
 * inside the folder, without ".json"), and hands the map to func_212853_a_.
 */
public abstract class JsonReloadListener extends ReloadListener<Map<ResourceLocation, JsonElement>> {
    private static final String SUFFIX = ".json";

    private final Gson gson;
    private final String directory;

    public JsonReloadListener(Gson gson, String directory) {
        this.gson = gson;
        this.directory = directory;
    }

    @Override
    protected Map<ResourceLocation, JsonElement> func_212854_a_(IResourceManager resourceManager, IProfiler profiler) {
        Map<ResourceLocation, JsonElement> map = new HashMap<>();
        int prefixLength = directory.length() + 1;
        for (ResourceLocation file : resourceManager.func_199003_a(directory, name -> name.endsWith(SUFFIX))) {
            String path = file.func_110623_a();
            ResourceLocation id = new ResourceLocation(file.func_110624_b(), path.substring(prefixLength, path.length() - SUFFIX.length()));
            try (IResource resource = resourceManager.func_199002_a(file);
                 Reader reader = new InputStreamReader(resource.func_199027_b(), StandardCharsets.UTF_8)) {
                JsonElement json = gson.fromJson(reader, JsonElement.class);
                if (json == null) {
                    // Both messages go to standard error here, where the game's class writes them
                    // through its logger.
                    System.err.println("Couldn't load data file " + id + " from " + file + " as it's null or empty");
                } else if (map.put(id, json) != null) {
                    throw new IllegalStateException("Duplicate data file ignored with ID " + id);
                }
            } catch (IllegalArgumentException | IOException | JsonParseException e) {
                System.err.println("Couldn't parse data file " + id + " from " + file + ": " + e);
            }
        }
        return map;
    }
}
