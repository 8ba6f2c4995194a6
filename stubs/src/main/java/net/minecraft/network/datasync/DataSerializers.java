// Stand-in for the game: net.minecraft.network.datasync.DataSerializers.
package net.minecraft.network.datasync;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;

/**
 * Unlike the game's class, which registers each serializer under a numeric id in a static block
 * and can look one up by that id, this stub registers none, has no lookup and holds only some of
 * the game's serializers.
 */
public class DataSerializers {
    /** byte */
    public static final IDataSerializer<Byte> field_187191_a = new IDataSerializer<Byte>() {
        public void func_187160_a(PacketBuffer b, Byte v) { b.writeByte(v); }
        public Byte func_187159_a(PacketBuffer b) { return b.readByte(); }
        public Byte func_192717_a(Byte v) { return v; }
    };
    /** var int */
    public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() {
        public void func_187160_a(PacketBuffer b, Integer v) { b.func_150787_b(v); }
        public Integer func_187159_a(PacketBuffer b) { return b.func_150792_a(); }
        public Integer func_192717_a(Integer v) { return v; }
    };
    /** float */
    public static final IDataSerializer<Float> field_187193_c = new IDataSerializer<Float>() {
        public void func_187160_a(PacketBuffer b, Float v) { b.writeFloat(v); }
        public Float func_187159_a(PacketBuffer b) { return b.readFloat(); }
        public Float func_192717_a(Float v) { return v; }
    };
    /** string */
    public static final IDataSerializer<String> field_187194_d = new IDataSerializer<String>() {
        public void func_187160_a(PacketBuffer b, String v) { b.func_180714_a(v); }
        public String func_187159_a(PacketBuffer b) { return b.func_150789_c(32767); }
        public String func_192717_a(String v) { return v; }
    };
    /** block pos */
    public static final IDataSerializer<net.minecraft.util.math.BlockPos> field_187200_j = new IDataSerializer<net.minecraft.util.math.BlockPos>() {
        public void func_187160_a(PacketBuffer b, net.minecraft.util.math.BlockPos v) { b.writeLong(v.func_218275_a()); }
        public net.minecraft.util.math.BlockPos func_187159_a(PacketBuffer b) { return net.minecraft.util.math.BlockPos.func_218283_e(b.readLong()); }
        public net.minecraft.util.math.BlockPos func_192717_a(net.minecraft.util.math.BlockPos v) { return v; }
    };
    /** boolean */
    public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<Boolean>() {
        public void func_187160_a(PacketBuffer b, Boolean v) { b.writeBoolean(v); }
        public Boolean func_187159_a(PacketBuffer b) { return b.readBoolean(); }
        public Boolean func_192717_a(Boolean v) { return v; }
    };
    /** compound tag */
    public static final IDataSerializer<CompoundNBT> field_192734_n = new IDataSerializer<CompoundNBT>() {
        public void func_187160_a(PacketBuffer b, CompoundNBT v) { b.func_150786_a(v); }
        public CompoundNBT func_187159_a(PacketBuffer b) { return b.func_244273_m(); }
        public CompoundNBT func_192717_a(CompoundNBT v) { return v.func_74737_b(); }
    };
    /** optional UUID */
    public static final IDataSerializer<java.util.Optional<java.util.UUID>> field_187203_m = new IDataSerializer<java.util.Optional<java.util.UUID>>() {
        public void func_187160_a(PacketBuffer b, java.util.Optional<java.util.UUID> v) {
            b.writeBoolean(v.isPresent());
            v.ifPresent(u -> { b.writeLong(u.getMostSignificantBits()); b.writeLong(u.getLeastSignificantBits()); });
        }
        public java.util.Optional<java.util.UUID> func_187159_a(PacketBuffer b) {
            return b.readBoolean() ? java.util.Optional.of(new java.util.UUID(b.readLong(), b.readLong())) : java.util.Optional.empty();
        }
        public java.util.Optional<java.util.UUID> func_192717_a(java.util.Optional<java.util.UUID> v) { return v; }
    };
}
