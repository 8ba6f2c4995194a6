// Stand-in for the game: net.minecraft.network.PacketBuffer.
package net.minecraft.network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

/** Wraps a netty ByteBuf: the plain reads and writes delegate, plus the game's own encodings. */
public class PacketBuffer {
    private final ByteBuf source;

    public PacketBuffer(ByteBuf source) {
        this.source = source;
    }

    public ByteBuf unwrap() {
        return source;
    }

    // ---- plain ByteBuf delegates ----
    public int readableBytes() {
        return source.readableBytes();
    }

    public int readerIndex() {
        return source.readerIndex();
    }

    public int writerIndex() {
        return source.writerIndex();
    }

    public boolean isReadable() {
        return source.isReadable();
    }

    public PacketBuffer writeBoolean(boolean v) {
        source.writeBoolean(v);
        return this;
    }

    public boolean readBoolean() {
        return source.readBoolean();
    }

    public PacketBuffer writeByte(int v) {
        source.writeByte(v);
        return this;
    }

    public byte readByte() {
        return source.readByte();
    }

    public short readUnsignedByte() {
        return source.readUnsignedByte();
    }

    public PacketBuffer writeShort(int v) {
        source.writeShort(v);
        return this;
    }

    public short readShort() {
        return source.readShort();
    }

    public PacketBuffer writeInt(int v) {
        source.writeInt(v);
        return this;
    }

    public int readInt() {
        return source.readInt();
    }

    public PacketBuffer writeLong(long v) {
        source.writeLong(v);
        return this;
    }

    public long readLong() {
        return source.readLong();
    }

    public PacketBuffer writeFloat(float v) {
        source.writeFloat(v);
        return this;
    }

    public float readFloat() {
        return source.readFloat();
    }

    public PacketBuffer writeDouble(double v) {
        source.writeDouble(v);
        return this;
    }

    public double readDouble() {
        return source.readDouble();
    }

    public PacketBuffer writeBytes(byte[] bytes) {
        source.writeBytes(bytes);
        return this;
    }

    public PacketBuffer readBytes(byte[] dst) {
        source.readBytes(dst);
        return this;
    }

    // ---- the game's encodings ----
    public PacketBuffer func_150787_b(int value) {
        while ((value & -128) != 0) {
            source.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        source.writeByte(value);
        return this;
    }

    public int func_150792_a() {
        int result = 0;
        int shift = 0;
        byte b;
        do {
            b = source.readByte();
            result |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((b & 128) == 128);
        return result;
    }

    public PacketBuffer func_179254_b(long value) {
        while ((value & -128L) != 0L) {
            source.writeByte((int) (value & 127L) | 128);
            value >>>= 7;
        }
        source.writeByte((int) value);
        return this;
    }

    public long func_179260_f() {
        long result = 0L;
        int shift = 0;
        byte b;
        do {
            b = source.readByte();
            result |= (long) (b & 127) << shift;
            shift += 7;
            if (shift > 70) {
                throw new RuntimeException("VarLong too big");
            }
        } while ((b & 128) == 128);
        return result;
    }

    public PacketBuffer func_179250_a(byte[] bytes) {
        func_150787_b(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    public byte[] func_179251_a() {
        byte[] bytes = new byte[func_150792_a()];
        // The game first rejects a length above readableBytes() with DecoderException; here a huge
        // length allocates the array before readBytes fails.
        source.readBytes(bytes);
        return bytes;
    }

    public PacketBuffer func_186875_a(int[] values) {
        func_150787_b(values.length);
        for (int v : values) {
            func_150787_b(v);
        }
        return this;
    }

    public int[] func_189424_c() {
        // The game caps the count at readableBytes() and throws DecoderException above it; this
        // stub has no cap.
        int[] values = new int[func_150792_a()];
        for (int i = 0; i < values.length; i++) {
            values[i] = func_150792_a();
        }
        return values;
    }

    /** writeUtf(s): varint byte length, then UTF-8 bytes. */
    public PacketBuffer func_180714_a(String s) {
        return func_211400_a(s, 32767);
    }

    public PacketBuffer func_211400_a(String s, int maxLength) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > maxLength) {
            // The game throws netty's EncoderException here, and DecoderException for the length
            // checks on the read side below.
            throw new IllegalStateException("String too big (was " + bytes.length + " bytes encoded, max " + maxLength + ")");
        }
        func_150787_b(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    public String func_218666_n() {
        return func_150789_c(32767);
    }

    public String func_150789_c(int maxLength) {
        int len = func_150792_a();
        if (len > maxLength * 4) {
            throw new IllegalStateException("The received encoded string buffer length is longer than maximum allowed (" + len + " > " + maxLength * 4 + ")");
        }
        if (len < 0) {
            throw new IllegalStateException("The received encoded string buffer length is less than zero! Weird string!");
        }
        byte[] bytes = new byte[len];
        source.readBytes(bytes);
        String s = new String(bytes, StandardCharsets.UTF_8);
        if (s.length() > maxLength) {
            throw new IllegalStateException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
        }
        return s;
    }

    public PacketBuffer func_192572_a(ResourceLocation rl) {
        return func_180714_a(rl.toString());
    }

    public ResourceLocation func_192575_l() {
        return new ResourceLocation(func_150789_c(32767));
    }

    public PacketBuffer func_179249_a(UUID id) {
        source.writeLong(id.getMostSignificantBits());
        source.writeLong(id.getLeastSignificantBits());
        return this;
    }

    public UUID func_179253_g() {
        return new UUID(source.readLong(), source.readLong());
    }

    public PacketBuffer func_179255_a(BlockPos pos) {
        source.writeLong(pos.func_218275_a());
        return this;
    }

    public BlockPos func_179259_c() {
        return BlockPos.func_218283_e(source.readLong());
    }

    public PacketBuffer func_179252_a(Enum<?> value) {
        return func_150787_b(value.ordinal());
    }

    public <T extends Enum<T>> T func_179257_a(Class<T> clazz) {
        return clazz.getEnumConstants()[func_150792_a()];
    }

    /** writeNbt: a 0 byte for null, else the tag in binary form. */
    public PacketBuffer func_150786_a(CompoundNBT nbt) {
        if (nbt == null) {
            source.writeByte(0);
        } else {
            try {
                CompressedStreamTools.func_74800_a(nbt, new ByteBufOutputStream(source));
            } catch (IOException e) {
                // The game wraps this IOException in EncoderException.
                throw new IllegalStateException(e);
            }
        }
        return this;
    }

    public CompoundNBT func_244273_m() {
        int start = source.readerIndex();
        byte b = source.readByte();
        if (b == 0) {
            return null;
        }
        source.readerIndex(start);
        try {
            return CompressedStreamTools.func_74794_a(new ByteBufInputStream(source));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public CompoundNBT func_150793_b() {
        // The game limits this read to 2097152 bytes of tag data; this stub reads without a limit,
        // the same as func_244273_m.
        return func_244273_m();
    }

    /** writeItem: present flag, item name, count, tag. */
    public PacketBuffer func_150788_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            writeBoolean(false);
        } else {
            writeBoolean(true);
            // The game sends the item's numeric registry id as a varint instead of its name, and
            // sends a tag only for damageable items or items that sync it.
            ResourceLocation name = ForgeRegistries.ITEMS.getKey(stack.func_77973_b());
            func_192572_a(name == null ? new ResourceLocation("air") : name);
            writeByte(stack.func_190916_E());
            func_150786_a(stack.func_77978_p());
        }
        return this;
    }

    public ItemStack func_150791_c() {
        if (!readBoolean()) {
            return ItemStack.field_190927_a;
        }
        Item item = ForgeRegistries.ITEMS.getValue(func_192575_l());
        int count = readByte();
        ItemStack stack = item == null ? ItemStack.field_190927_a : new ItemStack(item, count);
        CompoundNBT tag = func_244273_m();
        if (!stack.func_190926_b()) {
            stack.func_77982_d(tag);
        }
        return stack;
    }

    /** writeComponent: written as its plain text here. */
    public PacketBuffer func_179256_a(ITextComponent text) {
        return func_211400_a(text.getString(), 262144);
    }

    /**
     * The game parses this string as component JSON; here the raw text becomes a plain component.
     */
    public ITextComponent func_179258_d() {
        return new StringTextComponent(func_150789_c(262144));
    }
}
