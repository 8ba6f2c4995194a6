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

    public static NPCEntitySettings getEntityTypeSettings(Entity entity) {
        return entity == null ? null : SETTINGS.get(entity.func_200600_R());
    }
}
