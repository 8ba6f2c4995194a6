// Stand-in for the game: net.minecraft.advancements.AdvancementManager.
package net.minecraft.advancements;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;

import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/**
 * The advancements the server knows, by id. A reload reads every data/&lt;ns&gt;/advancements/*.json, each criterion
 * through the trigger it names (an advancement that fails to load is reported and left out).
 */
public class AdvancementManager extends net.minecraft.client.resources.JsonReloadListener {
    private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

    public AdvancementManager() {
        super(new com.google.gson.Gson(), "advancements");
    }

    @Override
    protected void func_212853_a_(Map<ResourceLocation, JsonElement> files, IResourceManager resourceManager, IProfiler profiler) {
        advancements.clear();
        for (Map.Entry<ResourceLocation, JsonElement> file : files.entrySet()) {
            try {
                Advancement.Builder builder = Advancement.Builder.func_241043_a_(file.getValue().getAsJsonObject(), new ConditionArrayParser(file.getKey()));
                advancements.put(file.getKey(), builder.func_192056_a(file.getKey()));
            } catch (RuntimeException e) {
                System.err.println("Parsing error loading custom advancement " + file.getKey() + ": " + e.getMessage());
            }
        }
    }

    /** getAdvancement: null when none has that id. */
    public Advancement func_192778_a(ResourceLocation id) {
        return advancements.get(id);
    }

    /** getAllAdvancements */
    public Collection<Advancement> func_195438_b() {
        return advancements.values();
    }
}
