// Stand-in for DataFixerUpper: com.mojang.datafixers.DataFixer.
package com.mojang.datafixers;

import com.mojang.datafixers.schemas.Schema;
import com.mojang.serialization.Dynamic;

/** Upgrades saved data from one data version to another, through the schemas of each version. */
public interface DataFixer {
    <T> Dynamic<T> update(DSL.TypeReference type, Dynamic<T> input, int version, int newVersion);

    Schema getSchema(int key);
}
