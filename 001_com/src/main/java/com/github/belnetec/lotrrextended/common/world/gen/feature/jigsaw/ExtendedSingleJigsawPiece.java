package com.github.belnetec.lotrrextended.common.world.gen.feature.jigsaw;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.jigsaw.IJigsawDeserializer;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.jigsaw.SingleJigsawPiece;
import net.minecraft.world.gen.feature.template.StructureProcessorList;

/**
 * A single-template pool element that may carry a foundation block: after the piece is placed,
 * ExtendedStructureStartV5 fills the ground under it with that block. Air means no foundation.
 * In pool data it is "element_type": "lotrextended:single_pool_element", with the fields of the
 * game's single element plus an optional "foundation" block state.
 */
public class ExtendedSingleJigsawPiece extends SingleJigsawPiece {
    public static final Codec<ExtendedSingleJigsawPiece> CODEC = RecordCodecBuilder.create(i -> i.group(func_236846_c_(), func_236844_b_(), func_236848_d_(),
            BlockState.field_235877_b_.optionalFieldOf("foundation", Blocks.field_150350_a.func_176223_P()).forGetter(ExtendedSingleJigsawPiece::getFoundationBlock))
            .apply(i, ExtendedSingleJigsawPiece::new));
    /** Null until ExtendedStructureProcessors.init() has run. */
    public static IJigsawDeserializer<ExtendedSingleJigsawPiece> TYPE;
    private final BlockState foundationBlock;

    public ExtendedSingleJigsawPiece(ResourceLocation template, Supplier<StructureProcessorList> processors, JigsawPattern.PlacementBehaviour projection, BlockState foundationBlock) {
        super(template, processors, projection);
        this.foundationBlock = foundationBlock;
    }

    /** The same template, projection and foundation (none for a plain element) with other processors. */
    public static ExtendedSingleJigsawPiece withProcessors(SingleJigsawPiece element, StructureProcessorList processors) {
        BlockState foundation = element instanceof ExtendedSingleJigsawPiece ? ((ExtendedSingleJigsawPiece) element).foundationBlock : Blocks.field_150350_a.func_176223_P();
        return new ExtendedSingleJigsawPiece(element.field_214861_a, () -> processors, element.func_214854_c(), foundation);
    }

    public BlockState getFoundationBlock() {
        return this.foundationBlock;
    }

    @Override
    public IJigsawDeserializer<?> func_214853_a() {
        return TYPE;
    }
}
