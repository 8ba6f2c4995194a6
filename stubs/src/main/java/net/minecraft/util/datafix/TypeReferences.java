// Stand-in for the game: net.minecraft.util.datafix.TypeReferences.
package net.minecraft.util.datafix;

import com.mojang.datafixers.DSL;

/** The kinds of saved data the data fixer knows by name. */
public class TypeReferences {
    /** Block (tile) entities. */
    public static final DSL.TypeReference field_211294_j = () -> "block_entity";
}
