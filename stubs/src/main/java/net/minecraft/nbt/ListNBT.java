// Stand-in for the game: net.minecraft.nbt.ListNBT.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> list = new ArrayList<>();
    private byte type;

    public ListNBT() {
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    /** The element type id (0 while empty). */
    public int func_230528_d__() {
        return type;
    }

    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT t : list) {
            copy.add(t.func_74737_b());
        }
        return copy;
    }

    @Override
    public void func_74734_a(DataOutput out) throws IOException {
        out.writeByte(list.isEmpty() ? 0 : type);
        out.writeInt(list.size());
        for (INBT t : list) {
            t.func_74734_a(out);
        }
    }

    private void check(INBT t) {
        if (t.func_74732_a() == 0) {
            throw new UnsupportedOperationException("Invalid type 0");
        }
        if (type == 0 || list.isEmpty()) {
            type = t.func_74732_a();
        } else if (type != t.func_74732_a()) {
            throw new UnsupportedOperationException("Trying to add tag of type " + t.func_74732_a() + " to list of " + type);
        }
    }

    @Override
    public INBT get(int index) {
        return list.get(index);
    }

    @Override
    public INBT set(int index, INBT t) {
        check(t);
        return list.set(index, t);
    }

    @Override
    public void add(int index, INBT t) {
        check(t);
        list.add(index, t);
    }

    @Override
    public INBT remove(int index) {
        return list.remove(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    public CompoundNBT func_150305_b(int index) {
        if (index >= 0 && index < list.size() && list.get(index) instanceof CompoundNBT) {
            return (CompoundNBT) list.get(index);
        }
        return new CompoundNBT();
    }

    public ListNBT func_202169_b(int index) {
        if (index >= 0 && index < list.size() && list.get(index) instanceof ListNBT) {
            return (ListNBT) list.get(index);
        }
        return new ListNBT();
    }

    public String func_150307_f(int index) {
        if (index >= 0 && index < list.size()) {
            INBT t = list.get(index);
            return t instanceof StringNBT ? t.func_150285_a_() : t.toString();
        }
        return "";
    }

    public int func_186858_c(int index) {
        if (index >= 0 && index < list.size() && list.get(index) instanceof IntNBT) {
            return ((IntNBT) list.get(index)).func_150287_d();
        }
        return 0;
    }

    public int[] func_150306_c(int index) {
        if (index >= 0 && index < list.size() && list.get(index) instanceof IntArrayNBT) {
            return ((IntArrayNBT) list.get(index)).func_150302_c();
        }
        return new int[0];
    }

    public float func_150308_e(int index) {
        if (index >= 0 && index < list.size() && list.get(index) instanceof FloatNBT) {
            return ((FloatNBT) list.get(index)).func_150288_h();
        }
        return 0.0F;
    }

    public double func_150309_d(int index) {
        if (index >= 0 && index < list.size() && list.get(index) instanceof DoubleNBT) {
            return ((DoubleNBT) list.get(index)).func_150286_g();
        }
        return 0.0D;
    }

    @Override
    public String toString() {
        // AbstractList spacing gives [1, 2], while the game prints [1,2] with no spaces.
        return list.toString();
    }
}
