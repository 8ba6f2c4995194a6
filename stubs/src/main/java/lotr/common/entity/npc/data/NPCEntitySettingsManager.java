// Stand-in for the host mod: lotr.common.entity.npc.data.NPCEntitySettingsManager.
package lotr.common.entity.npc.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

/** The settings of each NPC entity type, as loaded; a type without settings has none (null). */
public class NPCEntitySettingsManager {
    private static final Map<EntityType<?>, NPCEntitySettings> SETTINGS = new ConcurrentHashMap<>();

    public static void setEntityTypeSettings(EntityType<?> type, NPCEntitySettings settings) {
        SETTINGS.put(type, settings);
    }

    private static final Map<EntityType<?>, lotr.common.fac.Faction> FACTIONS = new ConcurrentHashMap<>();

    public static void setEntityTypeFaction(EntityType<?> type, lotr.common.fac.Faction faction) {
        FACTIONS.put(type, faction);
    }

    /** The faction of the entity's type, or null for a type without one. */
    public static lotr.common.fac.Faction getEntityTypeFaction(Entity entity) {
        return entity == null ? null : FACTIONS.get(entity.func_200600_R());
    }

    public static NPCEntitySettings getEntityTypeSettings(Entity entity) {
        return entity == null ? null : SETTINGS.get(entity.func_200600_R());
    }
}
