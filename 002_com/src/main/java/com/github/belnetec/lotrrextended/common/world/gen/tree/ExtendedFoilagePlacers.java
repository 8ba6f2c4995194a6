package com.github.belnetec.lotrrextended.common.world.gen.tree;

import net.minecraft.world.gen.foliageplacer.FoliagePlacerType;
import net.minecraftforge.registries.ForgeRegistries;

/** Foliage placer types of the mod, in the lotrextended namespace. */
public class ExtendedFoilagePlacers {
    public static final FoliagePlacerType<BananaFoliagePlacer> BANANA = new FoliagePlacerType<>(BananaFoliagePlacer.CODEC);

    /** Puts the types into the foliage placer registry; runs once (ExtendedBiomeFeatures.setup). */
    public static void registerLeafBuilders() {
        ForgeRegistries.FOLIAGE_PLACER_TYPES.register(BANANA.setRegistryName("lotrextended", "banana_foliage_placer"));
    }
}
