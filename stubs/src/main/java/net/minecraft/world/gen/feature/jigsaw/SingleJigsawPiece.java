// Stand-in for the game: net.minecraft.world.gen.feature.jigsaw.SingleJigsawPiece.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.StructureProcessorList;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

/** A pool element made of one structure template, run through a processor list. */
public class SingleJigsawPiece extends JigsawPiece {
    protected final ResourceLocation field_214861_a;
    public Supplier<StructureProcessorList> field_214862_b;

    public SingleJigsawPiece(ResourceLocation template, Supplier<StructureProcessorList> processors, JigsawPattern.PlacementBehaviour projection) {
        super(projection);
        this.field_214861_a = template;
        this.field_214862_b = processors;
    }

    @Override
    public MutableBoundingBox func_214852_a(TemplateManager templates, BlockPos pos, Rotation rotation) {
        BlockPos size = templates.func_200220_a(field_214861_a).func_186259_a();
        boolean turned = rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90;
        int sx = Math.max(1, turned ? size.func_177952_p() : size.func_177958_n());
        int sz = Math.max(1, turned ? size.func_177958_n() : size.func_177952_p());
        int sy = Math.max(1, size.func_177956_o());
        // the template turns about its corner, so the box lies on the side the rotation sends it to
        int minX = rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.CLOCKWISE_180 ? pos.func_177958_n() - sx + 1 : pos.func_177958_n();
        int minZ = rotation == Rotation.CLOCKWISE_180 || rotation == Rotation.COUNTERCLOCKWISE_90 ? pos.func_177952_p() - sz + 1 : pos.func_177952_p();
        return new MutableBoundingBox(minX, pos.func_177956_o(), minZ, minX + sx - 1, pos.func_177956_o() + sy - 1, minZ + sz - 1);
    }

    @Override
    public boolean func_230378_a_(TemplateManager templates, ISeedReader world, StructureManager structures, ChunkGenerator generator,
            BlockPos pos, BlockPos pivot, Rotation rotation, MutableBoundingBox box, Random random, boolean keepJigsaws) {
        Template template = templates.func_200220_a(field_214861_a);
        return template.func_237146_a_(world, pos, pivot, new PlacementSettings().func_186220_a(rotation).func_186223_a(box), random, 18);
    }
}
