// Stand-in for the game: net.minecraft.loot.ConditionArraySerializer.
package net.minecraft.loot;

/** Context for writing criteria conditions to JSON. */
public class ConditionArraySerializer {
    public static final ConditionArraySerializer field_235679_a_ = new ConditionArraySerializer();
}
