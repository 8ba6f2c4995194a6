// Stand-in for the host mod: lotr.common.entity.npc.data.NPCEntitySettingsManager.
package lotr.common.entity.npc.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.resources.JsonReloadListener;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The settings of each NPC entity type, as loaded; a type without settings has none (null). */
public class NPCEntitySettingsManager {
    private static final Map<EntityType<?>, NPCEntitySettings> SETTINGS = new ConcurrentHashMap<>();
    private static final Map<EntityType<?>, ResourceLocation> FACTION_NAMES = new ConcurrentHashMap<>();

    /**
     * Reads each type's settings at each data reload from data/&lt;namespace&gt;/npcs/entity_settings/&lt;type&gt;.json:
     * its faction and its kill bonus.
     */
    public static final JsonReloadListener LOADER = new JsonReloadListener(new Gson(), "npcs/entity_settings") {
        @Override
        protected void func_212853_a_(Map<ResourceLocation, JsonElement> files, IResourceManager resourceManager, IProfiler profiler) {
            files.forEach((id, json) -> {
                if (ForgeRegistries.ENTITIES.containsKey(id)) {
                    JsonObject settings = json.getAsJsonObject();
                    EntityType<?> type = ForgeRegistries.ENTITIES.getValue(id);
                    FACTION_NAMES.put(type, new ResourceLocation(JSONUtils.func_151200_h(settings, "faction")));
                    SETTINGS.put(type, new NPCEntitySettings(JSONUtils.func_151208_a(settings, "kill_bonus", 0)));
                }
            });
        }
    };

    public static void setEntityTypeSettings(EntityType<?> type, NPCEntitySettings settings) {
        SETTINGS.put(type, settings);
    }

    private static final Map<EntityType<?>, lotr.common.fac.Faction> FACTIONS = new ConcurrentHashMap<>();

    public static void setEntityTypeFaction(EntityType<?> type, lotr.common.fac.Faction faction) {
        FACTIONS.put(type, faction);
    }

    /** The faction of the entity's type (set, or named by its settings), or null for a type without one. */
    public static lotr.common.fac.Faction getEntityTypeFaction(Entity entity) {
        if (entity == null) {
            return null;
        }
        ResourceLocation name = FACTION_NAMES.get(entity.func_200600_R());
        return FACTIONS.getOrDefault(entity.func_200600_R(), name == null ? null : lotr.common.fac.Faction.byName(name));
    }

    public static NPCEntitySettings getEntityTypeSettings(Entity entity) {
        return entity == null ? null : SETTINGS.get(entity.func_200600_R());
    }
}
