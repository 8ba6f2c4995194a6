package com.github.belnetec.lotrrextended.common.init;

import com.github.belnetec.lotrrextended.LotrExtendedMod;
import com.github.belnetec.lotrrextended.common.world.gen.structure.processor.WoodPaletteProcessor;

import net.minecraft.world.gen.feature.template.IStructureProcessorType;

/**
 * Structure processor types. Processor types live in a vanilla registry that Forge does not
 * manage, so init() puts them in directly during common setup, before structures are set up.
 */
public class ExtendedStructureProcessors {
    /**
     * Null until init() has run.
     */
    public static IStructureProcessorType<WoodPaletteProcessor> WOOD_PALETTE_PROCESSOR;

    public static void init() {
        if (WOOD_PALETTE_PROCESSOR != null) return;
        WOOD_PALETTE_PROCESSOR = IStructureProcessorType.func_237139_a_(LotrExtendedMod.MODID + ":wood_palette", WoodPaletteProcessor.CODEC);
    }
}
