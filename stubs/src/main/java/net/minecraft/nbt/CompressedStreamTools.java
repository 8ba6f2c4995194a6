// Stand-in for the game: net.minecraft.nbt.CompressedStreamTools.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Reads and writes tags in the binary named-tag layout: type byte, name, payload. */
public class CompressedStreamTools {
    public static CompoundNBT func_74796_a(InputStream in) throws IOException {
        try (DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)))) {
            return func_74794_a(data);
        }
    }

    public static void func_74799_a(CompoundNBT tag, OutputStream out) throws IOException {
        try (DataOutputStream data = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(out)))) {
            func_74800_a(tag, data);
        }
    }

    public static CompoundNBT func_244263_a(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return func_74796_a(in);
        }
    }

    public static void func_244264_a(CompoundNBT tag, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            func_74799_a(tag, out);
        }
    }

    public static CompoundNBT func_74794_a(DataInput in) throws IOException {
        byte type = in.readByte();
        // An end tag at the root gives null in this stub, while the game reads it as an end tag
        // and throws IOException because it is not a compound.
        if (type == 0) {
            return null;
        }
        in.readUTF();
        INBT tag = readPayload(type, in, 0);
        if (tag instanceof CompoundNBT) {
            return (CompoundNBT) tag;
        }
        throw new IOException("Root tag must be a named compound tag");
    }

    public static void func_74800_a(CompoundNBT tag, DataOutput out) throws IOException {
        out.writeByte(tag.func_74732_a());
        out.writeUTF("");
        tag.func_74734_a(out);
    }

    static INBT readPayload(byte type, DataInput in, int depth) throws IOException {
        if (depth > 512) {
            throw new IOException("Tried to read NBT tag with too high complexity, depth > 512");
        }
        switch (type) {
            case 1: return ByteNBT.func_229671_a_(in.readByte());
            case 2: return ShortNBT.func_229701_a_(in.readShort());
            case 3: return IntNBT.func_229692_a_(in.readInt());
            case 4: return LongNBT.func_229698_a_(in.readLong());
            case 5: return FloatNBT.func_229689_a_(in.readFloat());
            case 6: return DoubleNBT.func_229684_a_(in.readDouble());
            case 7: {
                byte[] a = new byte[in.readInt()];
                in.readFully(a);
                return new ByteArrayNBT(a);
            }
            case 8: return StringNBT.func_229705_a_(in.readUTF());
            case 9: {
                // A list with element type 0 and a nonzero count throws IOException here, while
                // the game throws RuntimeException with the message Missing type on ListNBT.
                byte elem = in.readByte();
                int n = in.readInt();
                ListNBT list = new ListNBT();
                for (int i = 0; i < n; i++) {
                    list.add(readPayload(elem, in, depth + 1));
                }
                return list;
            }
            case 10: {
                CompoundNBT c = new CompoundNBT();
                byte t;
                while ((t = in.readByte()) != 0) {
                    String name = in.readUTF();
                    c.func_218657_a(name, readPayload(t, in, depth + 1));
                }
                return c;
            }
            case 11: {
                int[] a = new int[in.readInt()];
                for (int i = 0; i < a.length; i++) {
                    a[i] = in.readInt();
                }
                return new IntArrayNBT(a);
            }
            case 12: {
                long[] a = new long[in.readInt()];
                for (int i = 0; i < a.length; i++) {
                    a[i] = in.readLong();
                }
                return new LongArrayNBT(a);
            }
            default: throw new IOException("Unknown tag type " + type);
        }
    }
}
