// Stand-in for the game: net.minecraft.nbt.ByteArrayNBT.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class ByteArrayNBT implements INBT {
    private byte[] data;

    public ByteArrayNBT(byte[] data) {
        this.data = data;
    }

    public byte[] func_150292_c() {
        return data;
    }

    public int size() {
        return data.length;
    }

    @Override
    public byte func_74732_a() {
        return 7;
    }

    @Override
    public INBT func_74737_b() {
        return new ByteArrayNBT(data.clone());
    }

    @Override
    public void func_74734_a(DataOutput out) throws IOException {
        out.writeInt(data.length);
        for (byte v : data) {
            out.writeByte(v);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteArrayNBT && Arrays.equals(((ByteArrayNBT) o).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        // Prints like [1, 2] here; the game prints the tag form [B;1B,2B].
        return Arrays.toString(data);
    }
}
