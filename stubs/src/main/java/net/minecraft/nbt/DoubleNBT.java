// Stand-in for the game: net.minecraft.nbt.DoubleNBT.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Int getters truncate -1.5 to -1; the game floors to -2.
 */
public class DoubleNBT extends NumberNBT {
    private final double data;

    private DoubleNBT(double data) {
        this.data = data;
    }

    public static DoubleNBT func_229684_a_(double data) {
        return new DoubleNBT(data);
    }

    @Override
    public Number func_209908_j() {
        return data;
    }

    @Override
    public byte func_74732_a() {
        return 6;
    }

    @Override
    public INBT func_74737_b() {
        return this;
    }

    @Override
    public void func_74734_a(DataOutput out) throws IOException {
        out.writeDouble(data);
    }
}
