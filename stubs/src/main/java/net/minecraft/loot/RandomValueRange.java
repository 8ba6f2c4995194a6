// Stand-in for the game: net.minecraft.loot.RandomValueRange.
package net.minecraft.loot;

import java.util.Random;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A range from min to max; as a count, a whole number in it. */
public class RandomValueRange implements IRandomRange {
    private final float min;
    private final float max;

    public RandomValueRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public static RandomValueRange func_215837_a(float min, float max) {
        return new RandomValueRange(min, max);
    }

    public float func_186509_a() {
        return min;
    }

    public float func_186512_b() {
        return max;
    }

    @Override
    public int func_186511_a(Random random) {
        int lo = Math.round(min);
        int hi = Math.round(max);
        return hi <= lo ? lo : lo + random.nextInt(hi - lo + 1);
    }

    /** getFloat: a number between min and max. */
    public float func_186507_b(Random random) {
        return max <= min ? min : min + random.nextFloat() * (max - min);
    }

    @Override
    public JsonElement toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("min", min);
        o.addProperty("max", max);
        return o;
    }
}
