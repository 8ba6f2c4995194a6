// Stand-in for the game: net.minecraft.tags.TagCollectionReader.
package net.minecraft.tags;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.resources.JsonReloadListener;
import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/**
 * Loads the tags of one kind from data/&lt;ns&gt;/tags/&lt;kind&gt;/*.json ({"values": [id, "#other_tag", {"id": ..,
 * "required": false}]}) into the named tags of that kind. An id the registry does not know is left out.
 */
public class TagCollectionReader<T> extends JsonReloadListener {
    private final Function<ResourceLocation, T> lookup;
    private final TagRegistry<T> tags;

    public TagCollectionReader(String directory, Function<ResourceLocation, T> lookup, TagRegistry<T> tags) {
        super(new Gson(), directory);
        this.lookup = lookup;
        this.tags = tags;
    }

    @Override
    protected void func_212853_a_(Map<ResourceLocation, JsonElement> files, IResourceManager resourceManager, IProfiler profiler) {
        Map<ResourceLocation, Set<T>> resolved = new LinkedHashMap<>();
        for (ResourceLocation id : files.keySet()) {
            resolve(id, files, resolved, new LinkedHashSet<>());
        }
        resolved.forEach((id, values) -> tags.get(id).setValues(values));
    }

    private Set<T> resolve(ResourceLocation id, Map<ResourceLocation, JsonElement> files, Map<ResourceLocation, Set<T>> resolved, Set<ResourceLocation> visiting) {
        Set<T> done = resolved.get(id);
        if (done != null || !files.containsKey(id) || !visiting.add(id)) {
            return done != null ? done : new LinkedHashSet<>();
        }
        Set<T> values = new LinkedHashSet<>();
        for (JsonElement entry : files.get(id).getAsJsonObject().getAsJsonArray("values")) {
            // The required flag and any replace field are not read, and one file per id is used.
            // The game merges the files from all packs, and it drops the whole tag when a required
            // entry is missing.
            String name = entry.isJsonObject() ? ((JsonObject) entry).get("id").getAsString() : entry.getAsString();
            if (name.startsWith("#")) {
                values.addAll(resolve(new ResourceLocation(name.substring(1)), files, resolved, visiting));
            } else {
                T value = lookup.apply(new ResourceLocation(name));
                if (value != null) {
                    values.add(value);
                } else {
                    System.err.println("Tag " + id + " names unknown entry " + name + ", left out");
                }
            }
        }
        resolved.put(id, values);
        return values;
    }
}
