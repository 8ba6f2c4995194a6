// Stand-in for the game: net.minecraft.world.gen.feature.jigsaw.EmptyJigsawPiece.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

/** The element that is nothing: a jigsaw that draws it stays unjoined. */
public class EmptyJigsawPiece extends JigsawPiece {
    public static final Codec<EmptyJigsawPiece> field_236814_a_ = Codec.unit(() -> EmptyJigsawPiece.field_214856_a);
    public static final EmptyJigsawPiece field_214856_a = new EmptyJigsawPiece();

    private EmptyJigsawPiece() {
        super(JigsawPattern.PlacementBehaviour.TERRAIN_MATCHING);
    }

    @Override
    public IJigsawDeserializer<?> func_214853_a() {
        return IJigsawDeserializer.field_214929_c;
    }

    @Override
    public List<Template.BlockInfo> func_214849_a(TemplateManager templates, BlockPos pos, Rotation rotation, Random random) {
        return Collections.emptyList();
    }

    @Override
    public MutableBoundingBox func_214852_a(TemplateManager templates, BlockPos pos, Rotation rotation) {
        // This stub gives an empty box, while the game's empty element throws
        // IllegalStateException when asked for its box.
        return MutableBoundingBox.func_78887_a();
    }

    @Override
    public boolean func_230378_a_(TemplateManager templates, ISeedReader world, StructureManager structures, ChunkGenerator generator,
            BlockPos pos, BlockPos pivot, Rotation rotation, MutableBoundingBox box, Random random, boolean keepJigsaws) {
        return true;
    }
}
