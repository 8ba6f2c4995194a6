// Stand-in for DataFixerUpper: com.mojang.datafixers.DataFixerBuilder.
package com.mojang.datafixers;

import com.mojang.datafixers.schemas.Schema;
import com.mojang.serialization.Dynamic;
import java.util.concurrent.Executor;

/**
 * Makes a data fixer for a data version. The stand-in registers no fixes: its fixer hands data back
 * unchanged and its schemas (one per asked version key) hold no types.
 */
public class DataFixerBuilder {
    private final int dataVersion;

    public DataFixerBuilder(int dataVersion) {
        this.dataVersion = dataVersion;
    }

    public DataFixer build(Executor executor) {
        int version = dataVersion;
        return new DataFixer() {
            @Override
            public <T> Dynamic<T> update(DSL.TypeReference type, Dynamic<T> input, int from, int to) {
                return input;
            }

            @Override
            public Schema getSchema(int key) {
                return new Schema(key, null);
            }

            @Override
            public String toString() {
                return "DataFixer[" + version + "]";
            }
        };
    }
}
