// Stand-in for the game: net.minecraft.resources.data.IMetadataSectionSerializer.
package net.minecraft.resources.data;

import com.google.gson.JsonObject;

/** Reads one named section of a pack.mcmeta. */
public interface IMetadataSectionSerializer<T> {
    /** getSectionName */
    String func_110483_a();

    /** deserialize */
    T func_195812_a(JsonObject json);
}
