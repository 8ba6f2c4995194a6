package lotr.common.entity.npc.data;

import lotr.common.init.LOTRItems;

import net.minecraft.item.Items;

/**
 * What the mod's NPCs eat and drink, beside the host's own pools.
 */
public class ExtendedFoodPools {
    /**
     * Rangers of the North live in the wild: bread, roasted meat, potatoes and apples.
     */
    public static final NPCFoodPool RANGER = NPCFoodPool.of(Items.field_151025_P, Items.field_151083_be, Items.field_151157_am, Items.field_179557_bn, Items.field_151077_bg, Items.field_151168_bH, Items.field_151034_e);
    public static final NPCFoodPool RANGER_DRINK = NPCFoodPool.of(LOTRItems.ALE, LOTRItems.MEAD, LOTRItems.CIDER);
}
