// Stand-in for the game: net.minecraft.state.StateHolder.
package net.minecraft.state;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * A state: an owner plus one value per property. The canonical states of an owner are made by
 * its StateContainer, and with(...) returns the canonical neighbour, so states compare by identity.
 */
public abstract class StateHolder<O, S> {
    protected final O field_235892_c_;
    private final Map<Property<?>, Comparable<?>> values;
    @SuppressWarnings("rawtypes")
    private StateContainer container;

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
        this.field_235892_c_ = owner;
        this.values = Collections.unmodifiableMap(values);
    }

    @SuppressWarnings("rawtypes")
    void setContainer(StateContainer container) {
        this.container = container;
    }

    public Collection<Property<?>> func_235904_r_() {
        return values.keySet();
    }

    public Map<Property<?>, Comparable<?>> func_206871_b() {
        return values;
    }

    /** hasProperty */
    public <T extends Comparable<T>> boolean func_235901_b_(Property<T> property) {
        return values.containsKey(property);
    }

    /** getValue */
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_235892_c_);
        }
        return property.func_177699_b().cast(v);
    }

    /** setValue: the state equal to this one but with property set to value. */
    public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_235892_c_);
        }
        if (!property.func_177700_c().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_235892_c_ + ", it is not an allowed value");
        }
        @SuppressWarnings("unchecked")
        S s = (S) container.with(values, property, value);
        return s;
    }

    /** cycle: the next allowed value of the property. */
    public <T extends Comparable<T>> S func_235896_a_(Property<T> property) {
        T current = func_177229_b(property);
        java.util.List<T> all = new java.util.ArrayList<>(property.func_177700_c());
        T next = all.get((all.indexOf(current) + 1) % all.size());
        return func_206870_a(property, next);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(String.valueOf(field_235892_c_));
        if (!values.isEmpty()) {
            sb.append('[');
            boolean first = true;
            for (Map.Entry<Property<?>, Comparable<?>> e : values.entrySet()) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                // Each value is printed with its own toString here, whereas the game prints it
                // through the property's name for that value (the same text for the game's own
                // enum properties).
                sb.append(e.getKey().func_177701_a()).append('=').append(e.getValue());
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
