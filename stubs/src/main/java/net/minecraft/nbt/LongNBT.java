// Stand-in for the game: net.minecraft.nbt.LongNBT.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class LongNBT extends NumberNBT {
    private final long data;

    private LongNBT(long data) {
        this.data = data;
    }

    /**
     * Always a new tag here; the game reuses cached tags from -128 to 1024.
     */
    public static LongNBT func_229698_a_(long data) {
        return new LongNBT(data);
    }

    @Override
    public Number func_209908_j() {
        return data;
    }

    @Override
    public byte func_74732_a() {
        return 4;
    }

    @Override
    public INBT func_74737_b() {
        return this;
    }

    @Override
    public void func_74734_a(DataOutput out) throws IOException {
        out.writeLong(data);
    }
}
