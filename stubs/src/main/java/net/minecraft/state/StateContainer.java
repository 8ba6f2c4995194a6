// Stand-in for the game: net.minecraft.state.StateContainer.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Holds every state of an owner, one per combination of its properties' values. */
public class StateContainer<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final Map<String, Property<?>> properties;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
    private final List<S> stateList = new ArrayList<>();

    protected StateContainer(O owner, IFactory<O, S> factory, Map<String, Property<?>> properties) {
        this.owner = owner;
        // Properties stay in the order they were added, so the state list and the first state
        // follow that order; the game sorts properties by name.
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> p : this.properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> m : combos) {
                for (Comparable<?> v : p.func_177700_c()) {
                    Map<Property<?>, Comparable<?>> m2 = new LinkedHashMap<>(m);
                    m2.put(p, v);
                    next.add(m2);
                }
            }
            combos = next;
        }
        for (Map<Property<?>, Comparable<?>> m : combos) {
            S s = factory.create(owner, m);
            s.setContainer(this);
            states.put(m, s);
            stateList.add(s);
        }
    }

    S with(Map<Property<?>, Comparable<?>> values, Property<?> property, Comparable<?> value) {
        Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(values);
        m.put(property, value);
        return states.get(m);
    }

    public List<S> func_177619_a() {
        return Collections.unmodifiableList(stateList);
    }

    public S func_177621_b() {
        return stateList.get(0);
    }

    public O func_177622_c() {
        return owner;
    }

    public Collection<Property<?>> func_177623_d() {
        return properties.values();
    }

    public Property<?> func_185920_a(String name) {
        return properties.get(name);
    }

    public interface IFactory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> func_206894_a(Property<?>... props) {
            for (Property<?> p : props) {
                // Only duplicate names are refused here; the game also rejects malformed names and
                // properties with fewer than two values.
                if (properties.containsKey(p.func_177701_a())) {
                    throw new IllegalArgumentException(owner + " has duplicate property: " + p.func_177701_a());
                }
                properties.put(p.func_177701_a(), p);
            }
            return this;
        }

        /**
         * The first argument is ignored; the game uses it to build the states' codec.
         */
        public StateContainer<O, S> func_235882_a_(java.util.function.Function<O, S> defaultState, IFactory<O, S> factory) {
            return new StateContainer<>(owner, factory, properties);
        }

        public StateContainer<O, S> create(IFactory<O, S> factory) {
            return new StateContainer<>(owner, factory, properties);
        }
    }
}
