// Stand-in for the game: net.minecraft.nbt.LongArrayNBT.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class LongArrayNBT implements INBT {
    private long[] data;

    public LongArrayNBT(long[] data) {
        this.data = data;
    }

    public long[] func_197652_h() {
        return data;
    }

    public int size() {
        return data.length;
    }

    @Override
    public byte func_74732_a() {
        return 12;
    }

    @Override
    public INBT func_74737_b() {
        return new LongArrayNBT(data.clone());
    }

    @Override
    public void func_74734_a(DataOutput out) throws IOException {
        out.writeInt(data.length);
        for (long v : data) {
            out.writeLong(v);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LongArrayNBT && Arrays.equals(((LongArrayNBT) o).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        // Prints [1, 2] where the game prints [L;1L,2L].
        return Arrays.toString(data);
    }
}
