// Stand-in for DataFixerUpper: com.mojang.serialization.MapEncoder.
package com.mojang.serialization;

/** Writes a value as fields of a record under construction. */
public interface MapEncoder<A> {
    <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix);
}
