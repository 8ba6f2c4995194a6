// Stand-in for DataFixerUpper: com.mojang.datafixers.DSL.
package com.mojang.datafixers;

/** Names of the kinds of saved data (chunks, block entities, ...) that fixes are written for. */
public interface DSL {
    interface TypeReference {
        String typeName();
    }
}
