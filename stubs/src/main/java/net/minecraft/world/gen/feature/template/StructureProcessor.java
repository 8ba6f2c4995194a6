// Stand-in for the game: net.minecraft.world.gen.feature.template.StructureProcessor.
package net.minecraft.world.gen.feature.template;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

/** Changes (or drops) each block of a structure template as it is placed. */
public abstract class StructureProcessor {
    /** The loader's processing hook: the block as it will be placed, or null to leave it out. Unchanged by default. */
    @Nullable
    public Template.BlockInfo process(IWorldReader world, BlockPos piecePos, BlockPos structurePos, Template.BlockInfo blockInfoLocal,
            Template.BlockInfo blockInfoWorld, PlacementSettings settings, @Nullable Template template) {
        return blockInfoWorld;
    }

    /** getType */
    protected abstract IStructureProcessorType<?> func_215192_a();
}
