// Stand-in for DataFixerUpper: com.mojang.serialization.Decoder.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.function.Function;

/** Reads a value from the data form of some {@link DynamicOps}; the pair's second part is the input left over. */
public interface Decoder<A> {
    <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        return decode(ops, input).map(Pair::getFirst);
    }

    default <T> DataResult<Pair<A, T>> decode(Dynamic<T> input) {
        return decode(input.getOps(), input.getValue());
    }

    default <T> DataResult<A> parse(Dynamic<T> input) {
        return decode(input).map(Pair::getFirst);
    }

    default <B> Decoder<B> map(Function<? super A, ? extends B> function) {
        Decoder<A> self = this;
        return new Decoder<B>() {
            @Override
            public <T> DataResult<Pair<B, T>> decode(DynamicOps<T> ops, T input) {
                return self.decode(ops, input).map(p -> p.mapFirst(function));
            }
        };
    }
}
