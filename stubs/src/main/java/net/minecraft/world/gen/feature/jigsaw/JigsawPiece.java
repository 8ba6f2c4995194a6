// Stand-in for the game: net.minecraft.world.gen.feature.jigsaw.JigsawPiece.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.List;
import java.util.Random;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

/** One element of a template pool. */
public abstract class JigsawPiece {
    /** CODEC: an element, written with its type as "element_type". */
    public static final Codec<JigsawPiece> field_236847_e_ = Codec.STRING.<IJigsawDeserializer<?>>xmap(n -> IJigsawDeserializer.REGISTRY.func_82594_a(new ResourceLocation(n)),
            t -> IJigsawDeserializer.REGISTRY.func_177774_c(t).toString()).dispatch("element_type", JigsawPiece::func_214853_a, IJigsawDeserializer::codec);

    private final JigsawPattern.PlacementBehaviour projection;

    protected JigsawPiece(JigsawPattern.PlacementBehaviour projection) {
        this.projection = projection;
    }

    /** projectionCodec: the element's "projection" ("rigid" or "terrain_matching"). */
    protected static <E extends JigsawPiece> RecordCodecBuilder<E, JigsawPattern.PlacementBehaviour> func_236848_d_() {
        return JigsawPattern.PlacementBehaviour.CODEC.fieldOf("projection").forGetter(JigsawPiece::func_214854_c);
    }

    /** getProjection */
    public JigsawPattern.PlacementBehaviour func_214854_c() {
        return projection;
    }

    /** getGroundLevelDelta */
    public int func_214850_d() {
        return 1;
    }

    /** getType */
    public abstract IJigsawDeserializer<?> func_214853_a();

    /** getShuffledJigsawBlocks: the piece's jigsaw blocks where they land at pos, turned by rotation, in random order. */
    public abstract List<Template.BlockInfo> func_214849_a(TemplateManager templates, BlockPos pos, Rotation rotation, Random random);

    /** getBoundingBox: the box the piece fills at pos, turned by rotation. */
    public abstract MutableBoundingBox func_214852_a(TemplateManager templates, BlockPos pos, Rotation rotation);

    /** place: puts the piece into the world inside box; false when nothing was placed. */
    public abstract boolean func_230378_a_(TemplateManager templates, ISeedReader world, StructureManager structures, ChunkGenerator generator,
            BlockPos pos, BlockPos pivot, Rotation rotation, MutableBoundingBox box, Random random, boolean keepJigsaws);
}
