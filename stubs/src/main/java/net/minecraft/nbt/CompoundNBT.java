// Stand-in for the game: net.minecraft.nbt.CompoundNBT.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundNBT implements INBT {
    private final Map<String, INBT> tags;

    public CompoundNBT() {
        // Keys keep their insertion order here, so writing and printing follow it; the game's map
        // is a HashMap with no set order.
        this(new LinkedHashMap<>());
    }

    protected CompoundNBT(Map<String, INBT> tags) {
        this.tags = tags;
    }

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public CompoundNBT func_74737_b() {
        Map<String, INBT> copy = new LinkedHashMap<>();
        tags.forEach((k, v) -> copy.put(k, v.func_74737_b()));
        return new CompoundNBT(copy);
    }

    @Override
    public void func_74734_a(DataOutput out) throws IOException {
        for (Map.Entry<String, INBT> e : tags.entrySet()) {
            out.writeByte(e.getValue().func_74732_a());
            out.writeUTF(e.getKey());
            e.getValue().func_74734_a(out);
        }
        out.writeByte(0);
    }

    public Set<String> func_150296_c() {
        return tags.keySet();
    }

    public int func_186856_d() {
        return tags.size();
    }

    public boolean isEmpty() {
        return tags.isEmpty();
    }

    public INBT func_218657_a(String key, INBT value) {
        // A null value is stored here; the game throws IllegalArgumentException for it.
        return tags.put(key, value);
    }

    public INBT func_74781_a(String key) {
        return tags.get(key);
    }

    public void func_82580_o(String key) {
        tags.remove(key);
    }

    public byte func_150299_b(String key) {
        INBT t = tags.get(key);
        return t == null ? 0 : t.func_74732_a();
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    /** contains(key, type): type 99 matches any number. */
    public boolean func_150297_b(String key, int type) {
        int t = func_150299_b(key);
        return t == type || (type == 99 && t >= 1 && t <= 6);
    }

    public void func_74774_a(String key, byte v) {
        tags.put(key, ByteNBT.func_229671_a_(v));
    }

    public void func_74777_a(String key, short v) {
        tags.put(key, ShortNBT.func_229701_a_(v));
    }

    public void func_74768_a(String key, int v) {
        tags.put(key, IntNBT.func_229692_a_(v));
    }

    public void func_74772_a(String key, long v) {
        tags.put(key, LongNBT.func_229698_a_(v));
    }

    public void func_74776_a(String key, float v) {
        tags.put(key, FloatNBT.func_229689_a_(v));
    }

    public void func_74780_a(String key, double v) {
        tags.put(key, DoubleNBT.func_229684_a_(v));
    }

    public void func_74778_a(String key, String v) {
        tags.put(key, StringNBT.func_229705_a_(v));
    }

    public void func_74757_a(String key, boolean v) {
        func_74774_a(key, (byte) (v ? 1 : 0));
    }

    public void func_74773_a(String key, byte[] v) {
        tags.put(key, new ByteArrayNBT(v));
    }

    public void func_74783_a(String key, int[] v) {
        tags.put(key, new IntArrayNBT(v));
    }

    public void func_197646_a(String key, long[] v) {
        tags.put(key, new LongArrayNBT(v));
    }

    public void func_202168_c(String key, java.util.List<Long> v) {
        func_197646_a(key, v.stream().mapToLong(Long::longValue).toArray());
    }

    public void func_186854_a(String key, UUID id) {
        tags.put(key, NBTUtil.func_240626_a_(id));
    }

    public UUID func_186857_a(String key) {
        return NBTUtil.func_186860_b(tags.get(key));
    }

    public boolean func_186855_b(String key) {
        INBT t = tags.get(key);
        return t instanceof IntArrayNBT && ((IntArrayNBT) t).size() == 4;
    }

    private NumberNBT number(String key) {
        INBT t = tags.get(key);
        return t instanceof NumberNBT ? (NumberNBT) t : null;
    }

    public byte func_74771_c(String key) {
        NumberNBT n = number(key);
        return n == null ? 0 : n.func_150290_f();
    }

    public short func_74765_d(String key) {
        NumberNBT n = number(key);
        return n == null ? 0 : n.func_150289_e();
    }

    public int func_74762_e(String key) {
        NumberNBT n = number(key);
        return n == null ? 0 : n.func_150287_d();
    }

    public long func_74763_f(String key) {
        NumberNBT n = number(key);
        return n == null ? 0L : n.func_150291_c();
    }

    public float func_74760_g(String key) {
        NumberNBT n = number(key);
        return n == null ? 0.0F : n.func_150288_h();
    }

    public double func_74769_h(String key) {
        NumberNBT n = number(key);
        return n == null ? 0.0D : n.func_150286_g();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        INBT t = tags.get(key);
        return t instanceof StringNBT ? t.func_150285_a_() : "";
    }

    public byte[] func_74770_j(String key) {
        INBT t = tags.get(key);
        return t instanceof ByteArrayNBT ? ((ByteArrayNBT) t).func_150292_c() : new byte[0];
    }

    public int[] func_74759_k(String key) {
        INBT t = tags.get(key);
        return t instanceof IntArrayNBT ? ((IntArrayNBT) t).func_150302_c() : new int[0];
    }

    public long[] func_197645_o(String key) {
        INBT t = tags.get(key);
        return t instanceof LongArrayNBT ? ((LongArrayNBT) t).func_197652_h() : new long[0];
    }

    public CompoundNBT func_74775_l(String key) {
        INBT t = tags.get(key);
        return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT();
    }

    /** getList(key, elementType): an empty list when missing or of another element type. */
    public ListNBT func_150295_c(String key, int type) {
        INBT t = tags.get(key);
        if (t instanceof ListNBT) {
            ListNBT l = (ListNBT) t;
            if (l.isEmpty() || l.func_230528_d__() == type) {
                return l;
            }
        }
        return new ListNBT();
    }

    public CompoundNBT func_197643_a(CompoundNBT other) {
        for (String k : other.tags.keySet()) {
            INBT v = other.tags.get(k);
            if (v instanceof CompoundNBT && tags.get(k) instanceof CompoundNBT) {
                ((CompoundNBT) tags.get(k)).func_197643_a((CompoundNBT) v);
            } else {
                tags.put(k, v.func_74737_b());
            }
        }
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundNBT && tags.equals(((CompoundNBT) o).tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, INBT> e : tags.entrySet()) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            // Keys are printed bare here; the game quotes any key with characters other than
            // letters, digits, '.', '_', '+' or '-'.
            sb.append(e.getKey()).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }

    /** isEmpty */
    public boolean func_82582_d() {
        return func_150296_c().isEmpty();
    }
}
