// Stand-in for DataFixerUpper: com.mojang.serialization.Dynamic.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** A value of some data form together with the ops that read it. */
public class Dynamic<T> {
    private final DynamicOps<T> ops;
    private final T value;

    public Dynamic(DynamicOps<T> ops) {
        this(ops, ops.empty());
    }

    public Dynamic(DynamicOps<T> ops, T value) {
        this.ops = ops;
        this.value = value == null ? ops.empty() : value;
    }

    public DynamicOps<T> getOps() {
        return ops;
    }

    public T getValue() {
        return value;
    }

    public Dynamic<T> map(Function<? super T, ? extends T> function) {
        return new Dynamic<>(ops, function.apply(value));
    }

    public OptionalDynamic<T> get(String key) {
        return new OptionalDynamic<>(ops, ops.get(value, key).map(v -> new Dynamic<>(ops, v)));
    }

    public DataResult<T> getElement(String key) {
        return ops.get(value, key);
    }

    public T getElement(String key, T defaultValue) {
        return getElement(key).result().orElse(defaultValue);
    }

    public Dynamic<T> set(String key, Dynamic<?> value) {
        return new Dynamic<>(ops, ops.set(this.value, key, value.cast(ops)));
    }

    public Dynamic<T> remove(String key) {
        return new Dynamic<>(ops, ops.remove(value, key));
    }

    public DataResult<Number> asNumber() {
        return ops.getNumberValue(value);
    }

    public Number asNumber(Number defaultValue) {
        return asNumber().result().orElse(defaultValue);
    }

    public int asInt(int defaultValue) {
        return asNumber(defaultValue).intValue();
    }

    public long asLong(long defaultValue) {
        return asNumber(defaultValue).longValue();
    }

    public float asFloat(float defaultValue) {
        return asNumber(defaultValue).floatValue();
    }

    public double asDouble(double defaultValue) {
        return asNumber(defaultValue).doubleValue();
    }

    public byte asByte(byte defaultValue) {
        return asNumber(defaultValue).byteValue();
    }

    public short asShort(short defaultValue) {
        return asNumber(defaultValue).shortValue();
    }

    public boolean asBoolean(boolean defaultValue) {
        return ops.getBooleanValue(value).result().orElse(defaultValue);
    }

    public DataResult<String> asString() {
        return ops.getStringValue(value);
    }

    public String asString(String defaultValue) {
        return asString().result().orElse(defaultValue);
    }

    public Stream<Dynamic<T>> asStream() {
        return ops.getStream(value).result().orElse(Stream.empty()).map(v -> new Dynamic<>(ops, v));
    }

    public <U> List<U> asList(Function<Dynamic<T>, U> function) {
        return asStream().map(function).collect(Collectors.toList());
    }

    public DataResult<Stream<Pair<Dynamic<T>, Dynamic<T>>>> getMapValues() {
        return ops.getMapValues(value).map(s -> s.map(p -> Pair.of(new Dynamic<>(ops, p.getFirst()), new Dynamic<>(ops, p.getSecond()))));
    }

    /**
     * In this stub the result is a mutable LinkedHashMap in which a later duplicate key replaces
     * the earlier one, and an empty map when the value is not a map. DataFixerUpper's Dynamic
     * instead returns a Guava ImmutableMap, built by a builder that throws on a duplicate key.
     */
    public <K, V> Map<K, V> asMap(Function<Dynamic<T>, K> keyFunction, Function<Dynamic<T>, V> valueFunction) {
        return getMapValues().result().orElse(Stream.empty())
                .collect(Collectors.toMap(p -> keyFunction.apply(p.getFirst()), p -> valueFunction.apply(p.getSecond()), (a, b) -> b, java.util.LinkedHashMap::new));
    }

    public Dynamic<T> createString(String value) {
        return new Dynamic<>(ops, ops.createString(value));
    }

    public Dynamic<T> createInt(int value) {
        return new Dynamic<>(ops, ops.createInt(value));
    }

    public Dynamic<T> createLong(long value) {
        return new Dynamic<>(ops, ops.createLong(value));
    }

    public Dynamic<T> createFloat(float value) {
        return new Dynamic<>(ops, ops.createFloat(value));
    }

    public Dynamic<T> createDouble(double value) {
        return new Dynamic<>(ops, ops.createDouble(value));
    }

    public Dynamic<T> createBoolean(boolean value) {
        return new Dynamic<>(ops, ops.createBoolean(value));
    }

    public Dynamic<T> emptyMap() {
        return new Dynamic<>(ops, ops.emptyMap());
    }

    public Dynamic<T> emptyList() {
        return new Dynamic<>(ops, ops.emptyList());
    }

    public <R> Dynamic<R> convert(DynamicOps<R> outOps) {
        return new Dynamic<>(outOps, cast(outOps));
    }

    @SuppressWarnings("unchecked")
    public <R> R cast(DynamicOps<R> outOps) {
        if (Objects.equals(ops, outOps)) {
            return (R) value;
        }
        return ops.convertTo(outOps, value);
    }

    public <A> DataResult<A> read(Decoder<? extends A> decoder) {
        return decoder.parse(ops, value).map(a -> (A) a);
    }

    public static <S, T> T convert(DynamicOps<S> inOps, DynamicOps<T> outOps, S input) {
        return new Dynamic<>(inOps, input).cast(outOps);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Dynamic)) {
            return false;
        }
        Dynamic<?> other = (Dynamic<?>) o;
        return Objects.equals(ops, other.ops) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ops, value);
    }

    @Override
    public String toString() {
        return ops + " " + value;
    }
}
