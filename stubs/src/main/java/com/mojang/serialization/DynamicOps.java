// Stand-in for DataFixerUpper: com.mojang.serialization.DynamicOps.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * How to make and read values of one data form T (e.g. JSON elements): numbers, booleans, strings,
 * lists and maps. The codecs work through this, so one codec serves every form.
 */
public interface DynamicOps<T> {
    T empty();

    T createNumeric(Number value);

    T createString(String value);

    T createList(Stream<T> input);

    T createMap(Stream<Pair<T, T>> map);

    DataResult<Number> getNumberValue(T input);

    DataResult<String> getStringValue(T input);

    DataResult<Stream<T>> getStream(T input);

    DataResult<Stream<Pair<T, T>>> getMapValues(T input);

    /** A list holding the given list's elements and then the value; an empty prefix counts as an empty list. */
    DataResult<T> mergeToList(T list, T value);

    /** A map holding the given map's entries and then key: value; an empty prefix counts as an empty map. */
    DataResult<T> mergeToMap(T map, T key, T value);

    T remove(T input, String key);

    <U> U convertTo(DynamicOps<U> outOps, T input);

    default T emptyMap() {
        return createMap(Stream.empty());
    }

    default T emptyList() {
        return createList(Stream.empty());
    }

    default T createByte(byte value) {
        return createNumeric(value);
    }

    default T createShort(short value) {
        return createNumeric(value);
    }

    default T createInt(int value) {
        return createNumeric(value);
    }

    default T createLong(long value) {
        return createNumeric(value);
    }

    default T createFloat(float value) {
        return createNumeric(value);
    }

    default T createDouble(double value) {
        return createNumeric(value);
    }

    default T createBoolean(boolean value) {
        return createByte((byte) (value ? 1 : 0));
    }

    default T createMap(Map<T, T> map) {
        return createMap(map.entrySet().stream().map(e -> Pair.of(e.getKey(), e.getValue())));
    }

    default Number getNumberValue(T input, Number defaultValue) {
        return getNumberValue(input).result().orElse(defaultValue);
    }

    default DataResult<Boolean> getBooleanValue(T input) {
        return getNumberValue(input).map(number -> number.byteValue() != 0);
    }

    default DataResult<List<T>> getList(T input) {
        return getStream(input).map(stream -> stream.collect(Collectors.toList()));
    }

    default DataResult<MapLike<T>> getMap(T input) {
        return getMapValues(input).map(entries -> {
            Map<T, T> map = new LinkedHashMap<>();
            entries.forEach(p -> map.put(p.getFirst(), p.getSecond()));
            return MapLike.forMap(map, this);
        });
    }

    default DataResult<T> mergeToList(T list, List<T> values) {
        DataResult<T> result = DataResult.success(list);
        for (T value : values) {
            result = result.flatMap(l -> mergeToList(l, value));
        }
        return result;
    }

    default DataResult<T> mergeToMap(T map, Map<T, T> values) {
        DataResult<T> result = DataResult.success(map);
        for (Map.Entry<T, T> entry : values.entrySet()) {
            result = result.flatMap(m -> mergeToMap(m, entry.getKey(), entry.getValue()));
        }
        return result;
    }

    default DataResult<T> mergeToMap(T map, MapLike<T> values) {
        Map<T, T> entries = new LinkedHashMap<>();
        values.entries().forEach(p -> entries.put(p.getFirst(), p.getSecond()));
        return mergeToMap(map, entries);
    }

    /** A primitive can only be written where nothing was written yet. */
    default DataResult<T> mergeToPrimitive(T prefix, T value) {
        if (!Objects.equals(prefix, empty())) {
            return DataResult.error("Do not know how to append a primitive value " + value + " to " + prefix, value);
        }
        return DataResult.success(value);
    }

    default DataResult<T> get(T input, String key) {
        return getMap(input).flatMap(map -> {
            T value = map.get(key);
            return value == null ? DataResult.error("No element " + key + " in the map " + input) : DataResult.success(value);
        });
    }

    default T set(T input, String key, T value) {
        return mergeToMap(input, createString(key), value).result().orElse(input);
    }

    default RecordBuilder<T> mapBuilder() {
        return new RecordBuilder.MapBuilder<>(this);
    }

    default boolean compressMaps() {
        return false;
    }

    /** Helper for {@link #convertTo}: a list value of this form as a list of the other form. */
    default <U> U convertList(DynamicOps<U> outOps, T input) {
        List<U> converted = new ArrayList<>();
        getStream(input).result().orElse(Stream.empty()).forEach(e -> converted.add(convertTo(outOps, e)));
        return outOps.createList(converted.stream());
    }

    /** Helper for {@link #convertTo}: a map value of this form as a map of the other form. */
    default <U> U convertMap(DynamicOps<U> outOps, T input) {
        Map<U, U> converted = new LinkedHashMap<>();
        getMapValues(input).result().orElse(Stream.empty())
                .forEach(p -> converted.put(convertTo(outOps, p.getFirst()), convertTo(outOps, p.getSecond())));
        return outOps.createMap(converted.isEmpty() ? Collections.emptyMap() : converted);
    }
}
