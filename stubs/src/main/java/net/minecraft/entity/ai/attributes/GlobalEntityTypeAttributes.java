// Stand-in for the game: net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

/** Attribute maps per living entity type. */
public class GlobalEntityTypeAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> SUPPLIERS = new HashMap<>();

    public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
        return SUPPLIERS.get(type);
    }

    public static boolean func_233837_b_(EntityType<?> type) {
        return SUPPLIERS.containsKey(type);
    }

    /** The loader's way to set a type's attributes. */
    public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
        SUPPLIERS.put(type, map);
    }
}
