// Stand-in for the game: net.minecraft.loot.ConstantRange.
package net.minecraft.loot;

import java.util.Random;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class ConstantRange implements IRandomRange {
    private final int value;

    public ConstantRange(int value) {
        this.value = value;
    }

    public static ConstantRange func_215835_a(int value) {
        return new ConstantRange(value);
    }

    @Override
    public int func_186511_a(Random random) {
        return value;
    }

    @Override
    public JsonElement toJson() {
        return new JsonPrimitive(value);
    }
}
