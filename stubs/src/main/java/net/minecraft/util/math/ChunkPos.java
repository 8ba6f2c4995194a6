// Stand-in for the game: net.minecraft.util.math.ChunkPos.
package net.minecraft.util.math;

/** A chunk's coordinates (16 blocks each way). */
public class ChunkPos {
    public final int field_77276_a;
    public final int field_77275_b;

    public ChunkPos(int x, int z) {
        this.field_77276_a = x;
        this.field_77275_b = z;
    }

    public ChunkPos(BlockPos pos) {
        this(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    /** getMinBlockX */
    public int func_180334_c() {
        return field_77276_a << 4;
    }

    /** getMinBlockZ */
    public int func_180333_d() {
        return field_77275_b << 4;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChunkPos && ((ChunkPos) o).field_77276_a == field_77276_a && ((ChunkPos) o).field_77275_b == field_77275_b;
    }

    @Override
    public int hashCode() {
        // Differs from the game's hash, which runs each coordinate through a linear congruential
        // step and XORs the results, so hashed collections order chunks differently.
        return 31 * field_77276_a + field_77275_b;
    }

    @Override
    public String toString() {
        return "[" + field_77276_a + ", " + field_77275_b + "]";
    }
}
