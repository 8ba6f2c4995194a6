package com.github.belnetec.lotrrextended.common.world.gen.structure.processor;

import com.github.belnetec.lotrrextended.common.init.ExtendedStructureProcessors;
import com.mojang.serialization.Codec;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.gen.feature.template.IStructureProcessorType;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.StructureProcessor;
import net.minecraft.world.gen.feature.template.Template;

/**
 * Structure processor configured by a palette location string.
 */
public class WoodPaletteProcessor extends StructureProcessor{
    /**
     * A config without a "location" field decodes to "minecraft:empty". Encoding writes the stored
     * location back out.
     */
    public static final Codec<WoodPaletteProcessor> CODEC = Codec.STRING.fieldOf("location").orElse("minecraft:empty").xmap(WoodPaletteProcessor::new, processor -> processor.location).codec();
    private final String location;
    private String picked;



    public WoodPaletteProcessor(String palette) {
        location = palette;
    }

    @Override
	public Template.BlockInfo process(IWorldReader world, BlockPos pos, BlockPos blockPos, Template.BlockInfo blockInfoLocal, Template.BlockInfo blockInfoWorld,
			PlacementSettings placementData, @Nullable Template template) {

		return blockInfoWorld;
	}

    /**
     * This type links the processor to CODEC when processor lists are read from data or written to
     * it.
     */
    @Override
    protected IStructureProcessorType<?> func_215192_a() {
        return ExtendedStructureProcessors.WOOD_PALETTE_PROCESSOR;
    }
}
