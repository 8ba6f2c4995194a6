// Stand-in for the mod loader: net.minecraftforge.event.entity.EntityAttributeCreationEvent.
package net.minecraftforge.event.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus after registration: mods give the attribute sets of their living entity types. */
public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> map;

    public EntityAttributeCreationEvent() {
        this(new LinkedHashMap<>());
    }

    public EntityAttributeCreationEvent(Map<EntityType<? extends LivingEntity>, AttributeModifierMap> map) {
        this.map = map;
    }

    public void put(EntityType<? extends LivingEntity> entity, AttributeModifierMap attributes) {
        if (map.containsKey(entity)) {
            throw new IllegalStateException("Duplicate DefaultAttributes entry: " + entity);
        }
        map.put(entity, attributes);
    }

    /** What the listeners gave, by entity type. */
    public Map<EntityType<? extends LivingEntity>, AttributeModifierMap> getAttributes() {
        return Collections.unmodifiableMap(map);
    }
}
