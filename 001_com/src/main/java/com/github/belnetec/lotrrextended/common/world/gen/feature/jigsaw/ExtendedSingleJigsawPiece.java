package com.github.belnetec.lotrrextended.common.world.gen.feature.jigsaw;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.jigsaw.SingleJigsawPiece;
import net.minecraft.world.gen.feature.template.StructureProcessorList;

/**
 * A single-template pool element that may carry a foundation block: after the piece is placed,
 * ExtendedStructureStartV5 fills the ground under it with that block. Air means no foundation.
 */
public class ExtendedSingleJigsawPiece extends SingleJigsawPiece {
    private final BlockState foundationBlock;

    public ExtendedSingleJigsawPiece(ResourceLocation template, Supplier<StructureProcessorList> processors, JigsawPattern.PlacementBehaviour projection, BlockState foundationBlock) {
        super(template, processors, projection);
        this.foundationBlock = foundationBlock;
    }

    public BlockState getFoundationBlock() {
        return this.foundationBlock;
    }
}
