// Stand-in for DataFixerUpper: com.mojang.serialization.RecordBuilder.
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the fields of a record as it is encoded, with any errors, and then makes the map value. */
public interface RecordBuilder<T> {
    DynamicOps<T> ops();

    RecordBuilder<T> add(T key, T value);

    RecordBuilder<T> add(T key, DataResult<T> value);

    RecordBuilder<T> add(DataResult<T> key, DataResult<T> value);

    RecordBuilder<T> withErrorsFrom(DataResult<?> result);

    DataResult<T> build(T prefix);

    default RecordBuilder<T> add(String key, T value) {
        return add(ops().createString(key), value);
    }

    default RecordBuilder<T> add(String key, DataResult<T> value) {
        return add(ops().createString(key), value);
    }

    default <E> RecordBuilder<T> add(String key, E input, Encoder<E> encoder) {
        return add(key, encoder.encodeStart(ops(), input));
    }

    default DataResult<T> build(DataResult<T> prefix) {
        return prefix.flatMap(this::build);
    }

    /** The plain builder: fields in a map, merged into the prefix at the end. */
    final class MapBuilder<T> implements RecordBuilder<T> {
        private final DynamicOps<T> ops;
        private final Map<T, T> fields = new LinkedHashMap<>();
        private String error;

        public MapBuilder(DynamicOps<T> ops) {
            this.ops = ops;
        }

        @Override
        public DynamicOps<T> ops() {
            return ops;
        }

        @Override
        public RecordBuilder<T> add(T key, T value) {
            fields.put(key, value);
            return this;
        }

        @Override
        public RecordBuilder<T> add(T key, DataResult<T> value) {
            value.resultOrPartial(this::addError).ifPresent(v -> fields.put(key, v));
            return this;
        }

        @Override
        public RecordBuilder<T> add(DataResult<T> key, DataResult<T> value) {
            key.resultOrPartial(this::addError).ifPresent(k -> add(k, value));
            return this;
        }

        @Override
        public RecordBuilder<T> withErrorsFrom(DataResult<?> result) {
            result.error().ifPresent(e -> addError(e.message()));
            return this;
        }

        private void addError(String message) {
            error = DataResult.joinErrors(error, message);
        }

        @Override
        public DataResult<T> build(T prefix) {
            // Neither fields nor error is cleared after building, so a second build repeats them;
            // the library's builder starts empty again after each build.
            DataResult<T> merged = ops.mergeToMap(prefix, fields);
            if (error == null) {
                return merged;
            }
            // If merging itself fails, only the collected errors are returned and the merge's own
            // message is dropped; the library joins both.
            return merged.result().map(value -> DataResult.error(error, value)).orElseGet(() -> DataResult.error(error));
        }
    }
}
