// Launcher part: reads the data-driven world generation registries (processor lists, template pools) and the structure templates, as the game does when a server starts.
package launcher;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import net.minecraft.resources.IResource;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.MutableRegistry;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.template.IStructureProcessorType;
import net.minecraft.world.gen.feature.template.StructureProcessorList;

final class WorldgenData {
    private WorldgenData() {
    }

    /** The game's empty processor list and empty pool, then data/<ns>/worldgen/processor_list/** and worldgen/template_pool/**. */
    static DynamicRegistries load(IResourceManager resources) {
        // Only processor lists and template pools are filled, with one built-in empty entry each;
        // the game fills every worldgen registry, starting from all its built-in entries.
        DynamicRegistries registries = new DynamicRegistries();
        MutableRegistry<StructureProcessorList> lists = registries.func_243612_b(Registry.field_243554_aw);
        lists.register(new ResourceLocation("minecraft", "empty"), new StructureProcessorList(new ArrayList<>()));
        read(resources, "worldgen/processor_list", IStructureProcessorType.field_242921_l, lists);
        ResourceLocation empty = new ResourceLocation("minecraft", "empty");
        registries.func_243612_b(Registry.field_243555_ax).register(empty, new JigsawPattern(empty, empty, new ArrayList<>()));
        read(resources, "worldgen/template_pool", JigsawPattern.field_236852_a_, registries.func_243612_b(Registry.field_243555_ax));
        return registries;
    }

    private static <T> void read(IResourceManager resources, String folder, Codec<T> codec, MutableRegistry<T> registry) {
        for (ResourceLocation file : resources.func_199003_a(folder, name -> name.endsWith(".json"))) {
            String path = file.func_110623_a();
            ResourceLocation name = new ResourceLocation(file.func_110624_b(), path.substring(folder.length() + 1, path.length() - ".json".length()));
            try (IResource resource = resources.func_199002_a(file);
                    Reader reader = new InputStreamReader(resource.func_199027_b(), StandardCharsets.UTF_8)) {
                registry.register(name, codec.parse(JsonOps.INSTANCE, JsonParser.parseReader(reader)).getOrThrow(false, error -> {
                    throw new IllegalStateException("Cannot read " + file + ": " + error);
                }));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
