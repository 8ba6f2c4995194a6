// Stand-in for the game: net.minecraft.world.gen.feature.structure.StructurePiece.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

/** One part of a structure start, with the box it fills. */
public abstract class StructurePiece {
    protected MutableBoundingBox field_74887_e;

    protected StructurePiece(MutableBoundingBox box) {
        this.field_74887_e = box;
    }

    /** getBoundingBox */
    public MutableBoundingBox func_74874_b() {
        return field_74887_e;
    }

    /** move */
    public void func_181138_a(int dx, int dy, int dz) {
        field_74887_e.func_78886_a(dx, dy, dz);
    }

    /** postProcess: places the part of the piece inside box; false when nothing was placed. */
    public abstract boolean func_230383_a_(ISeedReader world, StructureManager structures, ChunkGenerator generator, Random random,
            MutableBoundingBox box, ChunkPos chunkPos, BlockPos pos);
}
