// Stand-in for the game: net.minecraft.nbt.ByteNBT.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteNBT extends NumberNBT {
    private final byte data;

    private ByteNBT(byte data) {
        this.data = data;
    }

    public static ByteNBT func_229671_a_(byte data) {
        // New tag per call; the game caches each value's tag.
        return new ByteNBT(data);
    }

    @Override
    public Number func_209908_j() {
        return data;
    }

    @Override
    public byte func_74732_a() {
        return 1;
    }

    @Override
    public INBT func_74737_b() {
        return this;
    }

    @Override
    public void func_74734_a(DataOutput out) throws IOException {
        out.writeByte(data);
    }
}
