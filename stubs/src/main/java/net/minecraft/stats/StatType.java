// Stand-in for the game: net.minecraft.stats.StatType.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

/** A kind of statistic (custom, item used, ...): its stats, made once per value. */
public class StatType<T> {
    private final String name;
    private final Map<T, Stat<T>> stats = new HashMap<>();

    public StatType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** get(value, formatter): the stat of that value, made with the formatter the first time. */
    public Stat<T> func_199077_a(T value, IStatFormatter formatter) {
        return stats.computeIfAbsent(value, v -> new Stat<>(this, v, formatter));
    }

    /** get(value) with the plain formatter. */
    public Stat<T> func_199076_b(T value) {
        return func_199077_a(value, IStatFormatter.field_223218_b_);
    }
}
