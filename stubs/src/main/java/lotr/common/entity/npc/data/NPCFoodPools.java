// Stand-in for the host mod: lotr.common.entity.npc.data.NPCFoodPools.
package lotr.common.entity.npc.data;

import lotr.common.init.LOTRItems;
import net.minecraft.item.Items;

/** The host's food and drink pools the mod's NPCs use. */
public class NPCFoodPools {
    public static final NPCFoodPool DUNLENDING = NPCFoodPool.of(Items.field_151025_P, Items.field_151083_be, Items.field_151157_am);
    public static final NPCFoodPool DUNLENDING_DRINK = NPCFoodPool.of(LOTRItems.ALE, LOTRItems.MEAD);
    public static final NPCFoodPool ORC = NPCFoodPool.of(Items.field_151083_be);
    public static final NPCFoodPool ORC_DRINK = NPCFoodPool.of(LOTRItems.ALE);
}
