// Stand-in for the game: net.minecraft.world.gen.ChunkGenerator.
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

/**
 * What makes a dimension's terrain. The stand-in carries its structure settings and makes no
 * terrain: every column is air, so the surface is at height 0.
 */
public abstract class ChunkGenerator {
    private final DimensionStructuresSettings settings;

    protected ChunkGenerator(DimensionStructuresSettings settings) {
        this.settings = settings;
    }

    protected ChunkGenerator() {
        this(new DimensionStructuresSettings(new java.util.HashMap<>()));
    }

    public DimensionStructuresSettings func_235957_b_() {
        return settings;
    }

    /** getBaseHeight: one above the highest block of the column that counts for the height map. */
    public int func_222529_a(int x, int z, Heightmap.Type type) {
        IBlockReader column = func_230348_a_(x, z);
        for (int y = column.func_217298_h() - 1; y >= 0; y--) {
            if (type.counts(column.func_180495_p(new BlockPos(x, y, z)))) {
                return y + 1;
            }
        }
        return 0;
    }

    /** getFirstFreeHeight */
    public int func_222531_c(int x, int z, Heightmap.Type type) {
        return func_222529_a(x, z, type);
    }

    /** getFirstOccupiedHeight */
    public int func_222532_b(int x, int z, Heightmap.Type type) {
        return func_222529_a(x, z, type) - 1;
    }

    /** getBaseColumn: the column's blocks as generated (here: air). */
    public IBlockReader func_230348_a_(int x, int z) {
        return new IBlockReader() {
            @Override
            public BlockState func_180495_p(BlockPos pos) {
                return Blocks.field_150350_a.func_176223_P();
            }

            @Override
            public TileEntity func_175625_s(BlockPos pos) {
                return null;
            }
        };
    }
}
