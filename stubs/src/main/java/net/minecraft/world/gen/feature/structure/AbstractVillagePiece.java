// Stand-in for the game: net.minecraft.world.gen.feature.structure.AbstractVillagePiece.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;

import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.jigsaw.JigsawPiece;
import net.minecraft.world.gen.feature.template.TemplateManager;

/** A structure piece made from a pool element at a position and rotation. */
public class AbstractVillagePiece extends StructurePiece {
    protected final TemplateManager field_214833_b;
    protected final JigsawPiece field_214834_c;
    protected BlockPos field_214835_d;
    private final int groundLevelDelta;
    protected final Rotation field_214836_e;

    public AbstractVillagePiece(TemplateManager templates, JigsawPiece element, BlockPos pos, int groundLevelDelta, Rotation rotation, MutableBoundingBox box) {
        super(box);
        this.field_214833_b = templates;
        this.field_214834_c = element;
        this.field_214835_d = pos;
        this.groundLevelDelta = groundLevelDelta;
        this.field_214836_e = rotation;
    }

    /** getElement */
    public JigsawPiece func_214826_b() {
        return field_214834_c;
    }

    /** getPosition */
    public BlockPos func_214828_c() {
        return field_214835_d;
    }

    /** getRotation */
    public Rotation func_214809_Y_() {
        return field_214836_e;
    }

    /** getGroundLevelDelta */
    public int func_214830_d() {
        return groundLevelDelta;
    }

    @Override
    public void func_181138_a(int dx, int dy, int dz) {
        super.func_181138_a(dx, dy, dz);
        field_214835_d = field_214835_d.func_177982_a(dx, dy, dz);
    }

    @Override
    public boolean func_230383_a_(ISeedReader world, StructureManager structures, ChunkGenerator generator, Random random,
            MutableBoundingBox box, ChunkPos chunkPos, BlockPos pos) {
        return field_214834_c.func_230378_a_(field_214833_b, world, structures, generator, field_214835_d, pos, field_214836_e, box, random, false);
    }
}
