// Stand-in for DataFixerUpper: com.mojang.serialization.OptionalDynamic.
package com.mojang.serialization;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;

/** A looked-up element that may be missing; the as... readers give their default when it is. */
public class OptionalDynamic<T> {
    private final DynamicOps<T> ops;
    private final DataResult<Dynamic<T>> delegate;

    public OptionalDynamic(DynamicOps<T> ops, DataResult<Dynamic<T>> delegate) {
        this.ops = ops;
        this.delegate = delegate;
    }

    public DataResult<Dynamic<T>> get() {
        return delegate;
    }

    public Optional<Dynamic<T>> result() {
        return delegate.result();
    }

    public OptionalDynamic<T> get(String key) {
        return new OptionalDynamic<>(ops, delegate.flatMap(d -> d.getElement(key).map(v -> new Dynamic<>(ops, v))));
    }

    public Dynamic<T> orElseEmptyMap() {
        return result().orElseGet(() -> new Dynamic<>(ops, ops.emptyMap()));
    }

    public Dynamic<T> orElseEmptyList() {
        return result().orElseGet(() -> new Dynamic<>(ops, ops.emptyList()));
    }

    public DataResult<Number> asNumber() {
        return delegate.flatMap(Dynamic::asNumber);
    }

    public DataResult<String> asString() {
        return delegate.flatMap(Dynamic::asString);
    }

    public int asInt(int defaultValue) {
        return result().map(d -> d.asInt(defaultValue)).orElse(defaultValue);
    }

    public long asLong(long defaultValue) {
        return result().map(d -> d.asLong(defaultValue)).orElse(defaultValue);
    }

    public float asFloat(float defaultValue) {
        return result().map(d -> d.asFloat(defaultValue)).orElse(defaultValue);
    }

    public double asDouble(double defaultValue) {
        return result().map(d -> d.asDouble(defaultValue)).orElse(defaultValue);
    }

    public boolean asBoolean(boolean defaultValue) {
        return result().map(d -> d.asBoolean(defaultValue)).orElse(defaultValue);
    }

    public String asString(String defaultValue) {
        return result().map(d -> d.asString(defaultValue)).orElse(defaultValue);
    }

    public Stream<Dynamic<T>> asStream() {
        return result().map(Dynamic::asStream).orElseGet(Stream::empty);
    }

    public <U> List<U> asList(Function<Dynamic<T>, U> function) {
        return orElseEmptyList().asList(function);
    }

    public <A> DataResult<A> read(Decoder<? extends A> decoder) {
        return delegate.flatMap(d -> d.read(decoder));
    }
}
