// Stand-in for the game: net.minecraft.nbt.ShortNBT.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ShortNBT extends NumberNBT {
    private final short data;

    private ShortNBT(short data) {
        this.data = data;
    }

    /**
     * Always a new tag here; the game reuses cached tags from -128 to 1024.
     */
    public static ShortNBT func_229701_a_(short data) {
        return new ShortNBT(data);
    }

    @Override
    public Number func_209908_j() {
        return data;
    }

    @Override
    public byte func_74732_a() {
        return 2;
    }

    @Override
    public INBT func_74737_b() {
        return this;
    }

    @Override
    public void func_74734_a(DataOutput out) throws IOException {
        out.writeShort(data);
    }
}
