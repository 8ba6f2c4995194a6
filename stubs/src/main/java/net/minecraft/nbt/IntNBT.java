// Stand-in for the game: net.minecraft.nbt.IntNBT.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntNBT extends NumberNBT {
    private final int data;

    private IntNBT(int data) {
        this.data = data;
    }

    /**
     * Always a new tag here; the game reuses cached tags from -128 to 1024.
     */
    public static IntNBT func_229692_a_(int data) {
        return new IntNBT(data);
    }

    @Override
    public Number func_209908_j() {
        return data;
    }

    @Override
    public byte func_74732_a() {
        return 3;
    }

    @Override
    public INBT func_74737_b() {
        return this;
    }

    @Override
    public void func_74734_a(DataOutput out) throws IOException {
        out.writeInt(data);
    }
}
