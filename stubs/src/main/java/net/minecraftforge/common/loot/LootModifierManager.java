// Stand-in for the mod loader: net.minecraftforge.common.loot.LootModifierManager.
package net.minecraftforge.common.loot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.resources.JsonReloadListener;
import net.minecraft.loot.conditions.LootConditionManager;
import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The global loot modifiers the data packs list in forge:loot_modifiers/global_loot_modifiers.json: each named
 * modifier's file (data/namespace/loot_modifiers/path.json) is read with its conditions by the serializer
 * registered under its name (or its "type").
 */
public class LootModifierManager extends JsonReloadListener {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final ResourceLocation LIST = new ResourceLocation("forge", "global_loot_modifiers");

    private List<IGlobalLootModifier> modifiers = new ArrayList<>();

    public LootModifierManager() {
        super(new Gson(), "loot_modifiers");
    }

    @Override
    protected void func_212853_a_(Map<ResourceLocation, JsonElement> files, IResourceManager resourceManager, IProfiler profiler) {
        List<IGlobalLootModifier> read = new ArrayList<>();
        // Only the one list file in files is read here. Forge instead layers the
        // global_loot_modifiers list from every data pack: a list with "replace" set clears the
        // names gathered so far, and a repeated name moves to the end.
        JsonElement list = files.get(LIST);
        if (list != null) {
            for (JsonElement entry : JSONUtils.func_151214_t(list.getAsJsonObject(), "entries")) {
                ResourceLocation name = new ResourceLocation(entry.getAsString());
                try {
                    JsonObject json = files.get(name).getAsJsonObject();
                    // Forge requires a "type" in every modifier file, while this stub uses the
                    // modifier's own name when "type" is missing.
                    ResourceLocation serializer = json.has("type") ? new ResourceLocation(JSONUtils.func_151200_h(json, "type")) : name;
                    read.add(ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.getValue(serializer).read(name, json,
                            LootConditionManager.fromJsonArray(json.get("conditions"))));
                } catch (RuntimeException e) {
                    LOGGER.error("Couldn't parse loot modifier {}", name, e);
                }
            }
        }
        modifiers = read;
    }

    public Collection<IGlobalLootModifier> getAllLootMods() {
        return modifiers;
    }
}
