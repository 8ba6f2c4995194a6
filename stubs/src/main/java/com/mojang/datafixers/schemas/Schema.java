// Stand-in for DataFixerUpper: com.mojang.datafixers.schemas.Schema.
package com.mojang.datafixers.schemas;

import com.mojang.datafixers.DSL;
import com.mojang.datafixers.types.Type;

/**
 * The data types known at one version key. The stand-in's schemas register no types (the game here
 * has no data fixes), so every choice asked for is unknown.
 */
public class Schema {
    private final int versionKey;
    private final Schema parent;

    public Schema(int versionKey, Schema parent) {
        this.versionKey = versionKey;
        this.parent = parent;
    }

    public int getVersionKey() {
        return versionKey;
    }

    public Schema getParent() {
        return parent;
    }

    /** The type of the named choice of a kind of data; a name the schema does not know is an error. */
    public Type<?> getChoiceType(DSL.TypeReference type, String choiceName) {
        if (parent != null) {
            return parent.getChoiceType(type, choiceName);
        }
        throw new IllegalArgumentException("Data fixer schema " + versionKey + " has no " + type.typeName() + " type named " + choiceName);
    }
}
