// Stand-in for the game: net.minecraft.stats.Stat.
package net.minecraft.stats;

/** One statistic: a value (an item, a custom name, ...) of a stat type, with its formatter. */
public class Stat<T> {
    private final StatType<T> type;
    private final T value;
    private final IStatFormatter formatter;

    public Stat(StatType<T> type, T value, IStatFormatter formatter) {
        this.type = type;
        this.value = value;
        this.formatter = formatter;
    }

    public StatType<T> getType() {
        return type;
    }

    public T getValue() {
        return value;
    }

    public String format(int number) {
        return formatter.format(number);
    }

    @Override
    public String toString() {
        return type.getName() + ":" + value;
    }
}
