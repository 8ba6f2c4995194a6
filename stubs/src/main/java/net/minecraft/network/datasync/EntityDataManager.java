// Stand-in for the game: net.minecraft.network.datasync.EntityDataManager.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** An entity's synced values: parameters are defined once per class, values held per entity. */
public class EntityDataManager {
    private static final Map<Class<?>, Integer> ID_COUNTS = new HashMap<>();

    private final Entity entity;
    private final Map<Integer, Object> values = new LinkedHashMap<>();
    private boolean dirty;

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    /** defineId: the next id after those of the class's superclasses. */
    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
        int id;
        if (ID_COUNTS.containsKey(clazz)) {
            id = ID_COUNTS.get(clazz) + 1;
        } else {
            int base = 0;
            Class<?> c = clazz;
            while (c != Entity.class && c != null) {
                c = c.getSuperclass();
                if (ID_COUNTS.containsKey(c)) {
                    base = ID_COUNTS.get(c) + 1;
                    break;
                }
            }
            id = base;
        }
        if (id > 254) {
            throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        }
        ID_COUNTS.put(clazz, id);
        return serializer.func_187161_a(id);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        int id = key.func_187155_a();
        if (values.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        values.put(id, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!values.containsKey(key.func_187155_a())) {
            throw new NullPointerException("Unknown data parameter " + key + " for " + entity);
        }
        return (T) values.get(key.func_187155_a());
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        if (!values.containsKey(key.func_187155_a())) {
            throw new NullPointerException("Unknown data parameter " + key + " for " + entity);
        }
        if (!java.util.Objects.equals(values.get(key.func_187155_a()), value)) {
            values.put(key.func_187155_a(), value);
            entity.func_184206_a(key);
            dirty = true;
        }
    }

    /** getAll: every value with its id, as the game sends them to the clients that see the entity. */
    public java.util.List<DataEntry<?>> func_187231_c() {
        java.util.List<DataEntry<?>> all = new java.util.ArrayList<>();
        values.forEach((id, value) -> all.add(new DataEntry<>(id, value)));
        return all;
    }

    /** setEntryValues: a client's copy of the entity takes the values it is sent. */
    public void func_187218_a(java.util.List<DataEntry<?>> entries) {
        for (DataEntry<?> entry : entries) {
            values.put(entry.id, entry.value);
        }
    }

    /** One synced value with its id. */
    public static class DataEntry<T> {
        private final int id;
        private final T value;

        DataEntry(int id, T value) {
            this.id = id;
            this.value = value;
        }
    }

    public boolean func_187223_a() {
        return dirty;
    }
}
