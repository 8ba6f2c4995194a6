// Stand-in for the game: net.minecraft.world.gen.feature.jigsaw.SingleJigsawPiece.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.template.IStructureProcessorType;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.StructureProcessor;
import net.minecraft.world.gen.feature.template.StructureProcessorList;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/** A pool element made of one structure template, run through a processor list. */
public class SingleJigsawPiece extends JigsawPiece {
    /** "processors": a processor list's name (read from the running server's registries when used) or the list itself. */
    private static final Codec<Supplier<StructureProcessorList>> PROCESSORS = Codec.either(Codec.STRING, IStructureProcessorType.field_242921_l).xmap(
            e -> e.map(name -> () -> named(new ResourceLocation(name)), list -> () -> list), s -> Either.right(s.get()));
    public static final Codec<SingleJigsawPiece> field_236839_c_ = RecordCodecBuilder.create(i -> i.group(func_236846_c_(), func_236844_b_(), func_236848_d_()).apply(i, SingleJigsawPiece::new));

    /** The template's name (public, as the mod's access transformer makes it). */
    public final ResourceLocation field_214861_a;
    /** The processors (public and not final, as the mod's access transformer makes them). */
    public Supplier<StructureProcessorList> field_214862_b;

    public SingleJigsawPiece(ResourceLocation template, Supplier<StructureProcessorList> processors, JigsawPattern.PlacementBehaviour projection) {
        super(projection);
        this.field_214861_a = template;
        this.field_214862_b = processors;
    }

    /** templateCodec: "location" */
    protected static <E extends SingleJigsawPiece> RecordCodecBuilder<E, ResourceLocation> func_236846_c_() {
        return Codec.STRING.xmap(ResourceLocation::new, ResourceLocation::toString).fieldOf("location").forGetter(e -> e.field_214861_a);
    }

    /** processorsCodec: "processors" */
    protected static <E extends SingleJigsawPiece> RecordCodecBuilder<E, Supplier<StructureProcessorList>> func_236844_b_() {
        return PROCESSORS.fieldOf("processors").forGetter(e -> e.field_214862_b);
    }

    private static StructureProcessorList named(ResourceLocation name) {
        // The name is looked up in the running server's registries each time the supplier is read,
        // while the game resolves processor list names when decoding.
        StructureProcessorList list = ServerLifecycleHooks.getCurrentServer().func_244267_aX().func_243612_b(Registry.field_243554_aw).func_82594_a(name);
        if (list == null) {
            throw new IllegalStateException("Unknown processor list " + name);
        }
        return list;
    }

    @Override
    public IJigsawDeserializer<?> func_214853_a() {
        return IJigsawDeserializer.field_214927_a;
    }

    @Override
    public List<Template.BlockInfo> func_214849_a(TemplateManager templates, BlockPos pos, Rotation rotation, Random random) {
        List<Template.BlockInfo> jigsaws = templates.func_200220_a(field_214861_a).func_215381_a(pos, new PlacementSettings().func_186220_a(rotation), Blocks.field_226904_lY_);
        Collections.shuffle(jigsaws, random);
        return jigsaws;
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

    /** place: the template through the element's processors; jigsaw blocks become their "final_state" unless kept. */
    @Override
    public boolean func_230378_a_(TemplateManager templates, ISeedReader world, StructureManager structures, ChunkGenerator generator,
            BlockPos pos, BlockPos pivot, Rotation rotation, MutableBoundingBox box, Random random, boolean keepJigsaws) {
        // The game's settings also drop structure blocks and add the projection's processors, so
        // terrain_matching pieces follow the ground there but not here, and the game also handles
        // data markers after placing.
        PlacementSettings settings = new PlacementSettings().func_186220_a(rotation).func_186223_a(box);
        if (!keepJigsaws) {
            settings.func_215222_a(JIGSAW_REPLACEMENT);
        }
        field_214862_b.get().func_242919_a().forEach(settings::func_215222_a);
        return templates.func_200220_a(field_214861_a).func_237146_a_(world, pos, pivot, settings, random, 18);
    }

    private static final StructureProcessor JIGSAW_REPLACEMENT = new StructureProcessor() {
        @Override
        public Template.BlockInfo process(net.minecraft.world.IWorldReader world, BlockPos piecePos, BlockPos structurePos, Template.BlockInfo local,
                Template.BlockInfo info, PlacementSettings settings, Template template) {
            if (!info.field_186243_b.func_203425_a(Blocks.field_226904_lY_)) {
                return info;
            }
            String finalState = info.field_186244_c == null ? "" : info.field_186244_c.func_74779_i("final_state");
            BlockState state = BlockState.of(finalState.isEmpty() ? "minecraft:air" : finalState, Map.of());
            // The game drops the block when final_state names structure_void, while this stub
            // places that state.
            return new Template.BlockInfo(info.field_186242_a, state, null);
        }

        @Override
        protected IStructureProcessorType<?> func_215192_a() {
            // This stub gives null, while the game's processor returns its registered jigsaw
            // replacement type.
            return null;
        }
    };
}
