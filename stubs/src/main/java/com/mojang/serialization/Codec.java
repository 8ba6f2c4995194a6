// Stand-in for DataFixerUpper: com.mojang.serialization.Codec.
package com.mojang.serialization;

import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/** Encodes values of A into any data form and decodes them back; the building block of data-driven configs. */
public interface Codec<A> extends Encoder<A>, Decoder<A> {

    static <A> Codec<A> of(Encoder<A> encoder, Decoder<A> decoder) {
        return new Codec<A>() {
            @Override
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                return encoder.encode(input, ops, prefix);
            }

            @Override
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                return decoder.decode(ops, input);
            }
        };
    }

    // ---- primitives ----

    /** A codec of a single primitive value: {@code read} takes it from the data, {@code write} makes the data. */
    static <A> Codec<A> primitive(String name, PrimitiveReader<A> read, PrimitiveWriter<A> write) {
        return new Codec<A>() {
            @Override
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                return ops.mergeToPrimitive(prefix, write.write(ops, input));
            }

            @Override
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                return read.read(ops, input).map(value -> Pair.of(value, ops.empty()));
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }

    interface PrimitiveReader<A> {
        <T> DataResult<A> read(DynamicOps<T> ops, T input);
    }

    interface PrimitiveWriter<A> {
        <T> T write(DynamicOps<T> ops, A value);
    }

    Codec<Boolean> BOOL = primitive("Bool", new PrimitiveReader<Boolean>() {
        public <T> DataResult<Boolean> read(DynamicOps<T> ops, T input) {
            return ops.getBooleanValue(input);
        }
    }, new PrimitiveWriter<Boolean>() {
        public <T> T write(DynamicOps<T> ops, Boolean value) {
            return ops.createBoolean(value);
        }
    });

    Codec<Byte> BYTE = primitive("Byte", new PrimitiveReader<Byte>() {
        public <T> DataResult<Byte> read(DynamicOps<T> ops, T input) {
            return ops.getNumberValue(input).map(Number::byteValue);
        }
    }, new PrimitiveWriter<Byte>() {
        public <T> T write(DynamicOps<T> ops, Byte value) {
            return ops.createByte(value);
        }
    });

    Codec<Short> SHORT = primitive("Short", new PrimitiveReader<Short>() {
        public <T> DataResult<Short> read(DynamicOps<T> ops, T input) {
            return ops.getNumberValue(input).map(Number::shortValue);
        }
    }, new PrimitiveWriter<Short>() {
        public <T> T write(DynamicOps<T> ops, Short value) {
            return ops.createShort(value);
        }
    });

    Codec<Integer> INT = primitive("Int", new PrimitiveReader<Integer>() {
        public <T> DataResult<Integer> read(DynamicOps<T> ops, T input) {
            return ops.getNumberValue(input).map(Number::intValue);
        }
    }, new PrimitiveWriter<Integer>() {
        public <T> T write(DynamicOps<T> ops, Integer value) {
            return ops.createInt(value);
        }
    });

    Codec<Long> LONG = primitive("Long", new PrimitiveReader<Long>() {
        public <T> DataResult<Long> read(DynamicOps<T> ops, T input) {
            return ops.getNumberValue(input).map(Number::longValue);
        }
    }, new PrimitiveWriter<Long>() {
        public <T> T write(DynamicOps<T> ops, Long value) {
            return ops.createLong(value);
        }
    });

    Codec<Float> FLOAT = primitive("Float", new PrimitiveReader<Float>() {
        public <T> DataResult<Float> read(DynamicOps<T> ops, T input) {
            return ops.getNumberValue(input).map(Number::floatValue);
        }
    }, new PrimitiveWriter<Float>() {
        public <T> T write(DynamicOps<T> ops, Float value) {
            return ops.createFloat(value);
        }
    });

    Codec<Double> DOUBLE = primitive("Double", new PrimitiveReader<Double>() {
        public <T> DataResult<Double> read(DynamicOps<T> ops, T input) {
            return ops.getNumberValue(input).map(Number::doubleValue);
        }
    }, new PrimitiveWriter<Double>() {
        public <T> T write(DynamicOps<T> ops, Double value) {
            return ops.createDouble(value);
        }
    });

    Codec<String> STRING = primitive("String", new PrimitiveReader<String>() {
        public <T> DataResult<String> read(DynamicOps<T> ops, T input) {
            return ops.getStringValue(input);
        }
    }, new PrimitiveWriter<String>() {
        public <T> T write(DynamicOps<T> ops, String value) {
            return ops.createString(value);
        }
    });

    /** Any value at all, kept as it is (with its ops) and written back converted to the target form. */
    Codec<Dynamic<?>> PASSTHROUGH = new Codec<Dynamic<?>>() {
        @Override
        public <T> DataResult<Pair<Dynamic<?>, T>> decode(DynamicOps<T> ops, T input) {
            return DataResult.success(Pair.of(new Dynamic<>(ops, input), ops.empty()));
        }

        @Override
        public <T> DataResult<T> encode(Dynamic<?> input, DynamicOps<T> ops, T prefix) {
            // Every input is converted and merged here, even one whose value is its ops' empty
            // value. DataFixerUpper instead returns the prefix unchanged when the input's value is
            // empty.
            T value = input.convert(ops).getValue();
            if (Objects.equals(prefix, ops.empty())) {
                return DataResult.success(value);
            }
            return ops.getMap(value).flatMap(map -> ops.mergeToMap(prefix, map));
        }

        @Override
        public String toString() {
            return "passthrough";
        }
    };

    // ---- ranges ----

    static <N extends Number & Comparable<N>> Function<N, DataResult<N>> checkRange(N min, N max) {
        return value -> value.compareTo(min) >= 0 && value.compareTo(max) <= 0
                ? DataResult.success(value)
                : DataResult.error("Value " + value + " outside of range [" + min + ":" + max + "]", value);
    }

    static Codec<Integer> intRange(int min, int max) {
        Function<Integer, DataResult<Integer>> check = checkRange(min, max);
        return INT.flatXmap(check, check);
    }

    static Codec<Float> floatRange(float min, float max) {
        Function<Float, DataResult<Float>> check = checkRange(min, max);
        return FLOAT.flatXmap(check, check);
    }

    static Codec<Double> doubleRange(double min, double max) {
        Function<Double, DataResult<Double>> check = checkRange(min, max);
        return DOUBLE.flatXmap(check, check);
    }

    // ---- combinators ----

    /** A list of elements; elements that fail are left out of the (then partial) result and reported. */
    static <E> Codec<List<E>> list(Codec<E> elementCodec) {
        return new Codec<List<E>>() {
            @Override
            public <T> DataResult<Pair<List<E>, T>> decode(DynamicOps<T> ops, T input) {
                return ops.getStream(input).flatMap(stream -> {
                    List<E> elements = new ArrayList<>();
                    StringBuilder errors = new StringBuilder();
                    stream.forEach(element -> {
                        DataResult<E> result = elementCodec.parse(ops, element);
                        result.error().ifPresent(e -> errors.append(errors.length() == 0 ? "" : "; ").append(e.message()));
                        result.resultOrPartial(e -> { }).ifPresent(elements::add);
                    });
                    List<E> value = Collections.unmodifiableList(elements);
                    // In this stub the pair's remainder is always ops.empty(). DataFixerUpper's
                    // list codec puts a list of the input elements that failed to decode there
                    // instead.
                    Pair<List<E>, T> pair = Pair.of(value, ops.empty());
                    return errors.length() == 0 ? DataResult.success(pair) : DataResult.error(errors.toString(), pair);
                });
            }

            @Override
            public <T> DataResult<T> encode(List<E> input, DynamicOps<T> ops, T prefix) {
                List<T> encoded = new ArrayList<>();
                String error = null;
                for (E element : input) {
                    DataResult<T> result = elementCodec.encodeStart(ops, element);
                    if (result.error().isPresent()) {
                        error = DataResult.joinErrors(error, result.error().get().message());
                    }
                    result.resultOrPartial(e -> { }).ifPresent(encoded::add);
                }
                DataResult<T> merged = ops.mergeToList(prefix, encoded);
                if (error == null) {
                    return merged;
                }
                String message = error;
                return merged.result().map(value -> DataResult.error(message, value)).orElseGet(() -> DataResult.error(message));
            }

            @Override
            public String toString() {
                return "ListCodec[" + elementCodec + "]";
            }
        };
    }

    /** A map with any keys (written as the map's keys, so strings for JSON); entries that fail are left out and reported. */
    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> elementCodec) {
        return new Codec<Map<K, V>>() {
            @Override
            public <T> DataResult<Pair<Map<K, V>, T>> decode(DynamicOps<T> ops, T input) {
                return ops.getMap(input).flatMap(map -> {
                    Map<K, V> read = new LinkedHashMap<>();
                    StringBuilder errors = new StringBuilder();
                    map.entries().forEach(entry -> {
                        DataResult<K> key = keyCodec.parse(ops, entry.getFirst());
                        DataResult<V> value = elementCodec.parse(ops, entry.getSecond());
                        DataResult<Pair<K, V>> both = key.apply2(Pair::of, value);
                        both.error().ifPresent(e -> errors.append(errors.length() == 0 ? "" : "; ").append(e.message()));
                        both.result().ifPresent(p -> read.put(p.getFirst(), p.getSecond()));
                    });
                    Pair<Map<K, V>, T> pair = Pair.of(Collections.unmodifiableMap(read), input);
                    return errors.length() == 0 ? DataResult.success(pair) : DataResult.error(errors.toString(), pair);
                });
            }

            @Override
            public <T> DataResult<T> encode(Map<K, V> input, DynamicOps<T> ops, T prefix) {
                RecordBuilder<T> builder = ops.mapBuilder();
                for (Map.Entry<K, V> entry : input.entrySet()) {
                    builder.add(keyCodec.encodeStart(ops, entry.getKey()), elementCodec.encodeStart(ops, entry.getValue()));
                }
                return builder.build(prefix);
            }

            @Override
            public String toString() {
                return "UnboundedMapCodec[" + keyCodec + " -> " + elementCodec + "]";
            }
        };
    }

    /** Tries the first codec, then the second. */
    static <F, S> Codec<Either<F, S>> either(Codec<F> first, Codec<S> second) {
        return new Codec<Either<F, S>>() {
            @Override
            public <T> DataResult<Pair<Either<F, S>, T>> decode(DynamicOps<T> ops, T input) {
                DataResult<Pair<Either<F, S>, T>> left = first.decode(ops, input).map(p -> p.mapFirst(Either::<F, S>left));
                if (left.result().isPresent()) {
                    return left;
                }
                DataResult<Pair<Either<F, S>, T>> right = second.decode(ops, input).map(p -> p.mapFirst(Either::<F, S>right));
                if (right.result().isPresent()) {
                    return right;
                }
                String leftError = left.error().map(DataResult.PartialResult::message).orElse("");
                String rightError = right.error().map(DataResult.PartialResult::message).orElse("");
                return DataResult.error("Failed to parse either. First: " + leftError + "; Second: " + rightError);
            }

            @Override
            public <T> DataResult<T> encode(Either<F, S> input, DynamicOps<T> ops, T prefix) {
                return input.map(l -> first.encode(l, ops, prefix), r -> second.encode(r, ops, prefix));
            }

            @Override
            public String toString() {
                return "EitherCodec[" + first + ", " + second + "]";
            }
        };
    }

    /** Both values from one input: the first codec reads, the second reads what the first left over. */
    static <F, S> Codec<Pair<F, S>> pair(Codec<F> first, Codec<S> second) {
        return new Codec<Pair<F, S>>() {
            @Override
            public <T> DataResult<Pair<Pair<F, S>, T>> decode(DynamicOps<T> ops, T input) {
                return first.decode(ops, input).flatMap(p1 ->
                        second.decode(ops, p1.getSecond()).map(p2 -> Pair.of(Pair.of(p1.getFirst(), p2.getFirst()), p2.getSecond())));
            }

            @Override
            public <T> DataResult<T> encode(Pair<F, S> input, DynamicOps<T> ops, T prefix) {
                return second.encode(input.getSecond(), ops, prefix).flatMap(f -> first.encode(input.getFirst(), ops, f));
            }

            @Override
            public String toString() {
                return "PairCodec[" + first + ", " + second + "]";
            }
        };
    }

    static <F, S> MapCodec<Pair<F, S>> mapPair(MapCodec<F> first, MapCodec<S> second) {
        return new MapCodec<Pair<F, S>>() {
            @Override
            public <T> DataResult<Pair<F, S>> decode(DynamicOps<T> ops, MapLike<T> input) {
                return first.decode(ops, input).apply2(Pair::of, second.decode(ops, input));
            }

            @Override
            public <T> RecordBuilder<T> encode(Pair<F, S> input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                return first.encode(input.getFirst(), ops, second.encode(input.getSecond(), ops, prefix));
            }
        };
    }

    /** Always decodes to the given value and writes nothing. */
    static <A> Codec<A> unit(A value) {
        return unit(() -> value);
    }

    static <A> Codec<A> unit(Supplier<A> value) {
        return MapCodec.unit(value).codec();
    }

    // ---- instance combinators ----

    default Codec<List<A>> listOf() {
        return list(this);
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<S>() {
            @Override
            public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T input) {
                return self.decode(ops, input).map(p -> Pair.of(to.apply(p.getFirst()), p.getSecond()));
            }

            @Override
            public <T> DataResult<T> encode(S input, DynamicOps<T> ops, T prefix) {
                return self.encode(from.apply(input), ops, prefix);
            }

            @Override
            public String toString() {
                return self + "[xmapped]";
            }
        };
    }

    /** Like xmap, with either direction allowed to fail. */
    default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
        Codec<A> self = this;
        return new Codec<S>() {
            @Override
            public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T input) {
                return self.decode(ops, input).flatMap(p -> to.apply(p.getFirst()).map(s -> Pair.of((S) s, p.getSecond())));
            }

            @Override
            public <T> DataResult<T> encode(S input, DynamicOps<T> ops, T prefix) {
                return from.apply(input).flatMap(a -> self.encode(a, ops, prefix));
            }

            @Override
            public String toString() {
                return self + "[flatXmapped]";
            }
        };
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return flatXmap(to, s -> DataResult.success(from.apply(s)));
    }

    default <S> Codec<S> flatComapMap(Function<? super A, ? extends S> to, Function<? super S, ? extends DataResult<? extends A>> from) {
        return flatXmap(a -> DataResult.success(to.apply(a)), from);
    }

    /** This value as the field of the given name in a record. */
    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<A>() {
            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
                T value = input.get(name);
                if (value == null) {
                    return DataResult.error("No key " + name + " in " + input);
                }
                return self.parse(ops, value);
            }

            @Override
            public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                return prefix.add(name, self.encodeStart(ops, input));
            }

            @Override
            public String toString() {
                return "Field[" + name + ": " + self + "]";
            }
        };
    }

    /** A field that may be missing (empty); a value that does not decode also reads as empty. */
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<Optional<A>>() {
            @Override
            public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, MapLike<T> input) {
                T value = input.get(name);
                if (value == null || Objects.equals(value, ops.empty())) {
                    return DataResult.success(Optional.empty());
                }
                DataResult<A> parsed = self.parse(ops, value);
                if (parsed.result().isPresent()) {
                    return parsed.map(Optional::of);
                }
                return DataResult.success(Optional.empty());
            }

            @Override
            public <T> RecordBuilder<T> encode(Optional<A> input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                return input.isPresent() ? prefix.add(name, self.encodeStart(ops, input.get())) : prefix;
            }

            @Override
            public String toString() {
                return "OptionalField[" + name + ": " + self + "]";
            }
        };
    }

    /** A field that reads as the default when missing, and is left out when it holds the default. */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(
                o -> o.orElse(defaultValue),
                a -> Objects.equals(a, defaultValue) ? Optional.empty() : Optional.of(a));
    }

    default Codec<A> orElse(A value) {
        return orElseGet(() -> value);
    }

    default Codec<A> orElse(Consumer<String> onError, A value) {
        Codec<A> fallback = orElseGet(() -> value);
        Codec<A> self = this;
        return Codec.of(self, new Decoder<A>() {
            @Override
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                self.decode(ops, input).error().ifPresent(e -> onError.accept(e.message()));
                return fallback.decode(ops, input);
            }
        });
    }

    /** Decodes to the supplied value when the input does not decode. */
    default Codec<A> orElseGet(Supplier<? extends A> value) {
        Codec<A> self = this;
        return Codec.of(self, new Decoder<A>() {
            @Override
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                DataResult<Pair<A, T>> result = self.decode(ops, input);
                if (result.result().isPresent()) {
                    return result;
                }
                return DataResult.success(Pair.of(value.get(), input));
            }
        });
    }

    default Codec<A> promotePartial(Consumer<String> onError) {
        Codec<A> self = this;
        return Codec.of(
                new Encoder<A>() {
                    @Override
                    public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                        return self.encode(input, ops, prefix).promotePartial(onError);
                    }
                },
                new Decoder<A>() {
                    @Override
                    public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                        return self.decode(ops, input).promotePartial(onError);
                    }
                });
    }

    default Codec<A> stable() {
        // Returns this codec unchanged. In DataFixerUpper, stable() gives a codec whose results
        // carry the stable lifecycle.
        return this;
    }

    default Codec<A> deprecated(int since) {
        // Returns this codec unchanged and ignores since. DataFixerUpper gives a codec whose
        // results carry a deprecated lifecycle marked with that version.
        return this;
    }

    /**
     * A codec of values of many kinds: the kind (read with this codec) is written under {@code typeKey},
     * and the kind's own codec writes the rest into the same map (or under "value" when it does not
     * write a map).
     */
    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends Codec<? extends E>> codec) {
        Codec<A> typeCodec = this;
        return new Codec<E>() {
            @Override
            public <T> DataResult<Pair<E, T>> decode(DynamicOps<T> ops, T input) {
                return ops.getMap(input).flatMap(map -> {
                    T typeValue = map.get(typeKey);
                    if (typeValue == null) {
                        return DataResult.error("Input does not contain a key [" + typeKey + "]: " + input);
                    }
                    return typeCodec.parse(ops, typeValue).flatMap(kind -> {
                        @SuppressWarnings("unchecked")
                        Codec<E> elementCodec = (Codec<E>) codec.apply(kind);
                        if (elementCodec == null) {
                            return DataResult.error("No codec for type " + kind);
                        }
                        // This stub first tries the whole map without the type key, and reads the
                        // "value" entry only when that fails. DataFixerUpper chooses by the kind
                        // of codec instead: it reads the map itself for a codec made from a
                        // MapCodec, and otherwise reads only the "value" entry.
                        DataResult<E> whole = elementCodec.parse(ops, ops.remove(input, typeKey));
                        T value = map.get("value");
                        if (whole.result().isPresent() || value == null) {
                            return whole.map(e -> Pair.of(e, input));
                        }
                        return elementCodec.parse(ops, value).map(e -> Pair.of(e, input));
                    });
                });
            }

            @Override
            public <T> DataResult<T> encode(E input, DynamicOps<T> ops, T prefix) {
                A kind = type.apply(input);
                @SuppressWarnings("unchecked")
                Codec<E> elementCodec = (Codec<E>) codec.apply(kind);
                if (elementCodec == null) {
                    return DataResult.error("No codec for type " + kind);
                }
                DataResult<T> typeValue = typeCodec.encodeStart(ops, kind);
                return elementCodec.encodeStart(ops, input).flatMap(encoded -> {
                    RecordBuilder<T> builder = ops.mapBuilder();
                    builder.add(typeKey, typeValue);
                    // Here the choice between merging the fields and nesting them under "value"
                    // depends on whether the encoded output reads as a map. DataFixerUpper decides
                    // by whether the kind's codec was made from a MapCodec, so a plain codec that
                    // writes a map still goes under "value" there.
                    DataResult<MapLike<T>> asMap = ops.getMap(encoded);
                    if (asMap.result().isPresent()) {
                        asMap.result().get().entries().forEach(p -> builder.add(p.getFirst(), p.getSecond()));
                    } else {
                        builder.add("value", encoded);
                    }
                    return builder.build(prefix);
                });
            }

            @Override
            public String toString() {
                return "KeyDispatchCodec[" + typeCodec + "]";
            }
        };
    }

    default <E> Codec<E> dispatchStable(Function<? super E, ? extends A> type, Function<? super A, ? extends Codec<? extends E>> codec) {
        return dispatch("type", type, codec);
    }
}
