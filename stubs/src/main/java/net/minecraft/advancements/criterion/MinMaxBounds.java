// Stand-in for the game: net.minecraft.advancements.criterion.MinMaxBounds.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public abstract class MinMaxBounds<T extends Number> {
    protected final T field_211349_a;
    protected final T field_211350_b;

    protected MinMaxBounds(T min, T max) {
        this.field_211349_a = min;
        this.field_211350_b = max;
    }

    public T func_211338_a() {
        return field_211349_a;
    }

    public T func_211339_b() {
        return field_211350_b;
    }

    public boolean func_211335_c() {
        return field_211349_a == null && field_211350_b == null;
    }

    /** serializeToJson: null for any, a number when exact, else {min, max}. */
    public JsonElement func_200321_c() {
        if (func_211335_c()) {
            return JsonNull.INSTANCE;
        }
        if (field_211349_a != null && field_211349_a.equals(field_211350_b)) {
            return new JsonPrimitive(field_211349_a);
        }
        JsonObject o = new JsonObject();
        if (field_211349_a != null) {
            o.addProperty("min", field_211349_a);
        }
        if (field_211350_b != null) {
            o.addProperty("max", field_211350_b);
        }
        return o;
    }

    public static class IntBound extends MinMaxBounds<Integer> {
        public static final IntBound field_211347_e = new IntBound(null, null);

        private IntBound(Integer min, Integer max) {
            super(min, max);
        }

        public static IntBound func_211345_a(int value) {
            return new IntBound(value, value);
        }

        public static IntBound func_211340_a(int min) {
            return new IntBound(min, null);
        }

        /** atLeast */
        public static IntBound func_211340_b(int min) {
            return new IntBound(min, null);
        }

        public static IntBound func_226535_b_(int max) {
            return new IntBound(null, max);
        }

        public static IntBound between(int min, int max) {
            return new IntBound(min, max);
        }

        public boolean func_211339_d(int value) {
            if (field_211349_a != null && field_211349_a > value) {
                return false;
            }
            return field_211350_b == null || field_211350_b >= value;
        }

        public static IntBound func_211344_a(JsonElement json) {
            if (json == null || json.isJsonNull()) {
                return field_211347_e;
            }
            // A numeric string such as "5" is read as a number here, where the game's parser
            // rejects anything but a JSON number or object.
            if (json.isJsonPrimitive()) {
                return func_211345_a(json.getAsInt());
            }
            JsonObject o = json.getAsJsonObject();
            Integer min = o.has("min") ? o.get("min").getAsInt() : null;
            Integer max = o.has("max") ? o.get("max").getAsInt() : null;
            return new IntBound(min, max);
        }
    }

    public static class FloatBound extends MinMaxBounds<Float> {
        public static final FloatBound field_211359_e = new FloatBound(null, null);

        private FloatBound(Float min, Float max) {
            super(min, max);
        }

        /** atLeast */
        public static FloatBound func_211355_b(float min) {
            return new FloatBound(min, null);
        }

        public boolean func_211354_d(float value) {
            if (field_211349_a != null && field_211349_a > value) {
                return false;
            }
            return field_211350_b == null || field_211350_b >= value;
        }

        public static FloatBound func_211356_a(JsonElement json) {
            if (json == null || json.isJsonNull()) {
                return field_211359_e;
            }
            // As in IntBound, a numeric string passes here though the game rejects it.
            if (json.isJsonPrimitive()) {
                float f = json.getAsFloat();
                return new FloatBound(f, f);
            }
            JsonObject o = json.getAsJsonObject();
            Float min = o.has("min") ? o.get("min").getAsFloat() : null;
            Float max = o.has("max") ? o.get("max").getAsFloat() : null;
            return new FloatBound(min, max);
        }
    }
}
