// Stand-in for the game: net.minecraft.loot.IRandomRange.
package net.minecraft.loot;

import java.util.Random;

import com.google.gson.JsonElement;

/** A number range a loot table rolls in (pool rolls, stack counts). */
public interface IRandomRange {
    int func_186511_a(Random random);

    /** Its JSON form in a loot table. */
    JsonElement toJson();
}
