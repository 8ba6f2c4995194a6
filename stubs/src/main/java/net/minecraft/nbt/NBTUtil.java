// Stand-in for the game: net.minecraft.nbt.NBTUtil.
package net.minecraft.nbt;

import java.util.UUID;

import net.minecraft.util.math.BlockPos;

public class NBTUtil {
    public static CompoundNBT func_186859_a(BlockPos pos) {
        CompoundNBT tag = new CompoundNBT();
        tag.func_74768_a("X", pos.func_177958_n());
        tag.func_74768_a("Y", pos.func_177956_o());
        tag.func_74768_a("Z", pos.func_177952_p());
        return tag;
    }

    public static BlockPos func_186861_c(CompoundNBT tag) {
        return new BlockPos(tag.func_74762_e("X"), tag.func_74762_e("Y"), tag.func_74762_e("Z"));
    }

    public static IntArrayNBT func_240626_a_(UUID id) {
        long most = id.getMostSignificantBits(), least = id.getLeastSignificantBits();
        return new IntArrayNBT(new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    public static UUID func_186860_b(INBT tag) {
        if (!(tag instanceof IntArrayNBT) || ((IntArrayNBT) tag).size() != 4) {
            throw new IllegalArgumentException("Expected UUID-Tag to be of type IntArray with length 4");
        }
        int[] a = ((IntArrayNBT) tag).func_150302_c();
        return new UUID((long) a[0] << 32 | (a[1] & 0xFFFFFFFFL), (long) a[2] << 32 | (a[3] & 0xFFFFFFFFL));
    }

    /** readBlockState: {Name, Properties} as templates store their palette. */
    public static net.minecraft.block.BlockState func_190008_d(CompoundNBT tag) {
        // Keeps Name and every Properties entry as given, while the game looks Name up in the
        // block registry, gives air when Name is missing and drops unknown properties.
        java.util.Map<String, String> props = new java.util.LinkedHashMap<>();
        CompoundNBT p = tag.func_74775_l("Properties");
        for (String key : p.func_150296_c()) {
            props.put(key, p.func_74779_i(key));
        }
        return net.minecraft.block.BlockState.of(tag.func_74779_i("Name"), props);
    }
}
