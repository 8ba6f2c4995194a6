// Stand-in for the game: net.minecraft.world.gen.feature.jigsaw.JigsawPiece.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.Random;

import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.template.TemplateManager;

/** One element of a template pool. */
public abstract class JigsawPiece {
    private final JigsawPattern.PlacementBehaviour projection;

    protected JigsawPiece(JigsawPattern.PlacementBehaviour projection) {
        this.projection = projection;
    }

    /** getProjection */
    public JigsawPattern.PlacementBehaviour func_214854_c() {
        return projection;
    }

    /** getGroundLevelDelta */
    public int func_214850_d() {
        return 1;
    }

    /** getBoundingBox: the box the piece fills at pos, turned by rotation. */
    public abstract MutableBoundingBox func_214852_a(TemplateManager templates, BlockPos pos, Rotation rotation);

    /** place: puts the piece into the world inside box; false when nothing was placed. */
    public abstract boolean func_230378_a_(TemplateManager templates, ISeedReader world, StructureManager structures, ChunkGenerator generator,
            BlockPos pos, BlockPos pivot, Rotation rotation, MutableBoundingBox box, Random random, boolean keepJigsaws);
}
