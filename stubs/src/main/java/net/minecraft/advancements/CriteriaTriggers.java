// Stand-in for the game: net.minecraft.advancements.CriteriaTriggers.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class CriteriaTriggers {
    /**
     * Only the four triggers below are registered in this stub, so any other trigger id looks up
     * to null, whereas the game registers every vanilla trigger.
     */
    private static final Map<ResourceLocation, ICriterionTrigger<?>> CRITERIA = new HashMap<>();
    /** GENERATE_LOOT */
    public static final net.minecraft.advancements.criterion.PlayerGeneratesContainerLootTrigger field_232608_N_ =
            func_192118_a(new net.minecraft.advancements.criterion.PlayerGeneratesContainerLootTrigger());

    /** PLAYER_KILLED_ENTITY */
    public static final net.minecraft.advancements.criterion.KilledTrigger field_192122_b =
            func_192118_a(new net.minecraft.advancements.criterion.KilledTrigger(new ResourceLocation("player_killed_entity")));
    /** INVENTORY_CHANGED */
    public static final net.minecraft.advancements.criterion.InventoryChangeTrigger field_192125_e =
            func_192118_a(new net.minecraft.advancements.criterion.InventoryChangeTrigger());
    /** LOCATION */
    public static final net.minecraft.advancements.criterion.PositionTrigger field_192135_o =
            func_192118_a(new net.minecraft.advancements.criterion.PositionTrigger(new ResourceLocation("location")));

    /** register: each trigger id only once. */
    public static <T extends ICriterionTrigger<?>> T func_192118_a(T trigger) {
        if (CRITERIA.containsKey(trigger.func_192163_a())) {
            throw new IllegalArgumentException("Duplicate criterion id " + trigger.func_192163_a());
        }
        CRITERIA.put(trigger.func_192163_a(), trigger);
        return trigger;
    }

    public static <T extends ICriterionInstance> ICriterionTrigger<T> func_192119_a(ResourceLocation id) {
        @SuppressWarnings("unchecked")
        ICriterionTrigger<T> t = (ICriterionTrigger<T>) CRITERIA.get(id);
        return t;
    }

    public static Iterable<? extends ICriterionTrigger<?>> func_192120_a() {
        return CRITERIA.values();
    }
}
