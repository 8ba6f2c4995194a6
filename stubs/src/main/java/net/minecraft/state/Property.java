// Stand-in for the game: net.minecraft.state.Property.
package net.minecraft.state;

import java.util.Collection;
import java.util.Optional;

/**
 * Without the game's equals and hashCode, same-named properties of one type stay unequal.
 */
public abstract class Property<T extends Comparable<T>> {
    private final Class<T> clazz;
    private final String name;

    protected Property(String name, Class<T> clazz) {
        this.clazz = clazz;
        this.name = name;
    }

    public String func_177701_a() {
        return name;
    }

    public Class<T> func_177699_b() {
        return clazz;
    }

    public abstract Collection<T> func_177700_c();

    public abstract String func_177702_a(T value);

    public abstract Optional<T> func_185929_b(String name);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", clazz=" + clazz + ", values=" + func_177700_c() + "}";
    }
}
