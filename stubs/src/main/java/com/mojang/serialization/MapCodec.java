// Stand-in for DataFixerUpper: com.mojang.serialization.MapCodec.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/** A codec for some fields of a record (one named field, or a whole record's worth), read from and written into a map. */
public abstract class MapCodec<A> implements MapEncoder<A>, MapDecoder<A> {

    @Override
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input);

    @Override
    public abstract <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix);

    public static <A> MapCodec<A> of(MapEncoder<A> encoder, MapDecoder<A> decoder) {
        // The codec made here keeps Object's default toString, while the library's of names the
        // encoder and decoder in it.
        return new MapCodec<A>() {
            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
                return decoder.decode(ops, input);
            }

            @Override
            public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                return encoder.encode(input, ops, prefix);
            }
        };
    }

    /** A record field that decodes to the given value whatever the input and writes nothing. */
    public static <A> MapCodec<A> unit(A value) {
        return unit(() -> value);
    }

    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<A>() {
            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
                return DataResult.success(value.get());
            }

            @Override
            public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                return prefix;
            }
        };
    }

    /** This as a codec of whole map values. */
    public Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<A>() {
            @Override
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                // Always reads the input as a map; the library reads a list in key order instead
                // when the ops compress maps.
                return ops.getMap(input).flatMap(map -> self.decode(ops, map)).map(result -> Pair.of(result, input));
            }

            @Override
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                // Always starts a plain map builder; the library starts a compressed, key-indexed
                // builder when the ops compress maps.
                return self.encode(input, ops, ops.mapBuilder()).build(prefix);
            }

            @Override
            public String toString() {
                return self.toString();
            }
        };
    }

    /** This field as one member of a record: {@code getter} reads it from the record when encoding. */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    /** This record nested as a map under the given key. */
    public MapCodec<A> fieldOf(String name) {
        return codec().fieldOf(name);
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<S>() {
            @Override
            public <T> DataResult<S> decode(DynamicOps<T> ops, MapLike<T> input) {
                return self.decode(ops, input).map(to);
            }

            @Override
            public <T> RecordBuilder<T> encode(S input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                return self.encode(from.apply(input), ops, prefix);
            }

            @Override
            public String toString() {
                return self + "[xmapped]";
            }
        };
    }

    public <S> MapCodec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
        MapCodec<A> self = this;
        return new MapCodec<S>() {
            @Override
            public <T> DataResult<S> decode(DynamicOps<T> ops, MapLike<T> input) {
                return self.decode(ops, input).flatMap(a -> to.apply(a).map(s -> (S) s));
            }

            @Override
            public <T> RecordBuilder<T> encode(S input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                DataResult<? extends A> converted = from.apply(input);
                return converted.result().<RecordBuilder<T>>map(a -> self.encode(a, ops, prefix))
                        .orElseGet(() -> prefix.withErrorsFrom(converted));
            }

            @Override
            public String toString() {
                return self + "[flatXmapped]";
            }
        };
    }

    /** Decodes to the given value when the field is missing or does not decode. */
    public MapCodec<A> orElse(A value) {
        return orElseGet(error -> { }, () -> value);
    }

    public MapCodec<A> orElse(Consumer<String> onError, A value) {
        return orElseGet(onError, () -> value);
    }

    public MapCodec<A> orElseGet(Supplier<? extends A> value) {
        return orElseGet(error -> { }, value);
    }

    public MapCodec<A> orElseGet(Consumer<String> onError, Supplier<? extends A> value) {
        MapCodec<A> self = this;
        return new MapCodec<A>() {
            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
                DataResult<A> result = self.decode(ops, input);
                if (result.result().isPresent()) {
                    return result;
                }
                result.error().ifPresent(e -> onError.accept(e.message()));
                return DataResult.success(value.get());
            }

            @Override
            public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                return self.encode(input, ops, prefix);
            }

            @Override
            public String toString() {
                return self + "[orElse]";
            }
        };
    }

    public MapCodec<A> stable() {
        // Returns this unchanged, since this stub has no lifecycle; the library's stable() returns
        // a codec marked with the stable lifecycle.
        return this;
    }

    public MapCodec<A> deprecated(int since) {
        // The since number is ignored and this is returned unchanged; the library returns a codec
        // marked as deprecated since that number.
        return this;
    }
}
