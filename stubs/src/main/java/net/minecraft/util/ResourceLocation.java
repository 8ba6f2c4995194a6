// Stand-in for the game: net.minecraft.util.ResourceLocation.
package net.minecraft.util;

import java.util.Objects;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String field_217935_a;
    protected final String field_217936_b;

    /**
     * Unlike the game, which throws ResourceLocationException when the namespace or path holds a
     * character outside its allowed set, neither constructor here checks characters, so
     * func_208304_a never returns null for them.
     */
    public ResourceLocation(String location) {
        int i = location.indexOf(':');
        if (i >= 0) {
            this.field_217935_a = i == 0 ? "minecraft" : location.substring(0, i);
            this.field_217936_b = location.substring(i + 1);
        } else {
            this.field_217935_a = "minecraft";
            this.field_217936_b = location;
        }
    }

    public ResourceLocation(String namespace, String path) {
        this.field_217935_a = namespace == null || namespace.isEmpty() ? "minecraft" : namespace;
        this.field_217936_b = path;
    }

    public static ResourceLocation func_208304_a(String location) {
        try {
            return new ResourceLocation(location);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static ResourceLocation tryParse(String location) {
        return func_208304_a(location);
    }

    public String func_110624_b() {
        return field_217935_a;
    }

    public String func_110623_a() {
        return field_217936_b;
    }

    public String getNamespace() {
        return field_217935_a;
    }

    public String getPath() {
        return field_217936_b;
    }

    @Override
    public String toString() {
        return field_217935_a + ":" + field_217936_b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && ((ResourceLocation) o).field_217935_a.equals(field_217935_a)
                && ((ResourceLocation) o).field_217936_b.equals(field_217936_b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(field_217935_a, field_217936_b);
    }

    @Override
    public int compareTo(ResourceLocation o) {
        int c = field_217936_b.compareTo(o.field_217936_b);
        return c != 0 ? c : field_217935_a.compareTo(o.field_217935_a);
    }
}
