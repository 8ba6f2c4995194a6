// Stand-in for the game: net.minecraft.loot.LootParameterSets.
package net.minecraft.loot;

import java.util.Collections;

public class LootParameterSets {
    /** chest: needs the origin */
    public static final LootParameterSet field_216261_b = new LootParameterSet(Collections.singleton(LootParameters.field_237457_g_));
    /** entity: needs the entity */
    public static final LootParameterSet field_216263_d = new LootParameterSet(Collections.singleton(LootParameters.field_216281_a));
}
