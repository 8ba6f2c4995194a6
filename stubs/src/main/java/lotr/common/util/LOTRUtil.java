// Stand-in for the host mod: lotr.common.util.LOTRUtil.
package lotr.common.util;

/** The host's small helpers. */
public class LOTRUtil {
    public static int secondsToTicks(int seconds) {
        return seconds * 20;
    }

    /** The values by their keys, in the values' order. */
    public static <T, K> java.util.Map<K, T> createKeyedEnumMap(T[] values, java.util.function.Function<T, K> key) {
        java.util.Map<K, T> map = new java.util.LinkedHashMap<>();
        for (T value : values) {
            map.put(key.apply(value), value);
        }
        return map;
    }
}
