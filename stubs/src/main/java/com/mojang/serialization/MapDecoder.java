// Stand-in for DataFixerUpper: com.mojang.serialization.MapDecoder.
package com.mojang.serialization;

/** Reads a value from the fields of a map-shaped input. */
public interface MapDecoder<A> {
    <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input);
}
