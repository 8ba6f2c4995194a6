package com.github.belnetec.lotrrextended.common.datagen.tags;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Base of the tag generators: addTags fills named tags with entries and other tags, and each tag
 * is written to getPath(id) as {"replace": false, "values": [...]}, a tag reference as "#id".
 */
public abstract class ExtendedTagsProvider<T> implements IDataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    protected final DataGenerator generator;
    protected final Registry<T> registry;
    protected final String modId;
    protected final ExistingFileHelper existingFileHelper;
    /** The values of each tag, in the order they were added. */
    protected final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();

    protected ExtendedTagsProvider(DataGenerator generator, Registry<T> registry, String modId, ExistingFileHelper existingFileHelper) {
        this.generator = generator;
        this.registry = registry;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void addTags();

    /** Where the file of the tag with this id goes. */
    protected abstract Path getPath(ResourceLocation id);

    protected Builder<T> tag(ITag.INamedTag<T> tag) {
        return new Builder<>(this, builders.computeIfAbsent(tag.func_230234_a_(), id -> new ArrayList<>()));
    }

    /** The id of an entry: its registry name. */
    protected ResourceLocation key(T value) {
        return value instanceof IForgeRegistryEntry ? ((IForgeRegistryEntry<?>) value).getRegistryName() : registry.func_177774_c(value);
    }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        builders.clear();
        addTags();
        for (Map.Entry<ResourceLocation, List<String>> tag : builders.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            JsonArray values = new JsonArray();
            tag.getValue().forEach(values::add);
            json.add("values", values);
            IDataProvider.func_218426_a(GSON, cache, json, getPath(tag.getKey()));
        }
    }

    /** Adds entries and tag references to one tag; each value once. */
    public static class Builder<T> {
        private final ExtendedTagsProvider<T> provider;
        private final List<String> values;

        Builder(ExtendedTagsProvider<T> provider, List<String> values) {
            this.provider = provider;
            this.values = values;
        }

        public Builder<T> add(T value) {
            return addValue(String.valueOf(provider.key(value)));
        }

        public Builder<T> addTag(ITag.INamedTag<T> tag) {
            return addValue("#" + tag.func_230234_a_());
        }

        private Builder<T> addValue(String value) {
            if (!values.contains(value)) {
                values.add(value);
            }
            return this;
        }
    }
}
