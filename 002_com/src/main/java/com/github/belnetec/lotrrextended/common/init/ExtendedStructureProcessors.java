package com.github.belnetec.lotrrextended.common.init;

import com.github.belnetec.lotrrextended.LotrExtendedMod;
import com.github.belnetec.lotrrextended.common.world.gen.feature.jigsaw.ExtendedSingleJigsawPiece;
import com.github.belnetec.lotrrextended.common.world.gen.structure.processor.WoodPaletteProcessor;

import net.minecraft.world.gen.feature.jigsaw.IJigsawDeserializer;
import net.minecraft.world.gen.feature.template.IStructureProcessorType;

/**
 * Structure processor types, and the mod's pool element type. Both live in vanilla registries that
 * Forge does not manage, so init() puts them in directly during common setup, before structures
 * are set up.
 */
public class ExtendedStructureProcessors {
    /**
     * Null until init() has run.
     */
    public static IStructureProcessorType<WoodPaletteProcessor> WOOD_PALETTE_PROCESSOR;

    public static void init() {
        if (WOOD_PALETTE_PROCESSOR != null) return;
        WOOD_PALETTE_PROCESSOR = IStructureProcessorType.func_237139_a_(LotrExtendedMod.MODID + ":wood_palette", WoodPaletteProcessor.CODEC);
        ExtendedSingleJigsawPiece.TYPE = IJigsawDeserializer.func_236851_a_(LotrExtendedMod.MODID + ":single_pool_element", ExtendedSingleJigsawPiece.CODEC);
    }
}
