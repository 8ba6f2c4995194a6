package com.github.belnetec.lotrrextended.common.world.gen.structure.processor;

import com.github.belnetec.lotrrextended.common.init.ExtendedStructureProcessors;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.Property;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.gen.feature.template.IStructureProcessorType;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.StructureProcessor;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Structure processor that swaps the wood a template is built in for a palette wood. "location"
 * names the template's wood as namespace:wood (e.g. "minecraft:oak"); "minecraft:empty" changes
 * nothing. The palette is one of the registered woods (a wood being a namespace:wood with a
 * wood_log block), drawn by generateAndSetPallet. Each block of the template's wood,
 * namespace:[stripped_]wood_rest, becomes palette:[stripped_]wood_rest with the same property
 * values, where that block exists. Until a palette is drawn nothing changes.
 */
public class WoodPaletteProcessor extends StructureProcessor{
    /**
     * A config without a "location" field decodes to "minecraft:empty". The drawn palette is
     * written as "palette", so a saved piece keeps its wood.
     */
    public static final Codec<WoodPaletteProcessor> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.STRING.fieldOf("location").orElse("minecraft:empty").forGetter(processor -> processor.location),
            Codec.STRING.optionalFieldOf("palette").forGetter(processor -> Optional.ofNullable(processor.picked)))
            .apply(i, (location, palette) -> {
                WoodPaletteProcessor processor = new WoodPaletteProcessor(location);
                processor.picked = palette.orElse(null);
                return processor;
            }));
    private final String location;
    private String picked;



    public WoodPaletteProcessor(String palette) {
        location = palette;
    }

    /** Draws the palette wood from the registered woods (in name order, so a seed gives the same wood). */
    public void generateAndSetPallet(Random random) {
        List<ResourceLocation> woods = ForgeRegistries.BLOCKS.getKeys().stream()
                .filter(id -> id.func_110623_a().endsWith("_log") && !id.func_110623_a().startsWith("stripped_"))
                .map(id -> new ResourceLocation(id.func_110624_b(), id.func_110623_a().substring(0, id.func_110623_a().length() - "_log".length())))
                .sorted().collect(Collectors.toList());
        this.picked = woods.isEmpty() ? null : woods.get(random.nextInt(woods.size())).toString();
    }

    /** A processor for the same template wood with its own palette drawn from random (one per structure start). */
    public WoodPaletteProcessor withNewPalette(Random random) {
        WoodPaletteProcessor processor = new WoodPaletteProcessor(this.location);
        processor.generateAndSetPallet(random);
        return processor;
    }

    @Override
	public Template.BlockInfo process(IWorldReader world, BlockPos pos, BlockPos blockPos, Template.BlockInfo blockInfoLocal, Template.BlockInfo blockInfoWorld,
			PlacementSettings placementData, @Nullable Template template) {
        if (this.picked == null || "minecraft:empty".equals(this.location)) return blockInfoWorld;
        ResourceLocation source = new ResourceLocation(this.location);
        ResourceLocation palette = new ResourceLocation(this.picked);
        ResourceLocation id = blockInfoWorld.field_186243_b.func_177230_c().getRegistryName();
        if (id == null || !id.func_110624_b().equals(source.func_110624_b())) return blockInfoWorld;
        for (String lead : new String[] {"stripped_", ""}) {
            String prefix = lead + source.func_110623_a() + "_";
            if (id.func_110623_a().startsWith(prefix)) {
                ResourceLocation swapped = new ResourceLocation(palette.func_110624_b(), lead + palette.func_110623_a() + "_" + id.func_110623_a().substring(prefix.length()));
                if (!ForgeRegistries.BLOCKS.containsKey(swapped)) return blockInfoWorld;
                return new Template.BlockInfo(blockInfoWorld.field_186242_a, copyProperties(blockInfoWorld.field_186243_b, ForgeRegistries.BLOCKS.getValue(swapped)), blockInfoWorld.field_186244_c);
            }
        }
        return blockInfoWorld;
	}

    /** The block's default state with every property value of from that it also has. */
    private static BlockState copyProperties(BlockState from, Block to) {
        BlockState state = to.func_176223_P();
        for (Property<?> property : from.func_235904_r_()) {
            state = copyProperty(from, state, property);
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState copyProperty(BlockState from, BlockState to, Property<T> property) {
        Property<?> target = to.func_177230_c().func_176194_O().func_185920_a(property.func_177701_a());
        return target == null ? to : setByName(to, target, property.func_177702_a(from.func_177229_b(property)));
    }

    private static <T extends Comparable<T>> BlockState setByName(BlockState state, Property<T> property, String value) {
        return property.func_185929_b(value).map(v -> state.func_206870_a(property, v)).orElse(state);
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
