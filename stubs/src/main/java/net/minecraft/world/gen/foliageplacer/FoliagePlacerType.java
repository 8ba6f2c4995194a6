// Stand-in for the game: net.minecraft.world.gen.foliageplacer.FoliagePlacerType.
package net.minecraft.world.gen.foliageplacer;

import com.mojang.serialization.Codec;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of foliage placer: the codec that reads and writes it. */
public class FoliagePlacerType<P extends FoliagePlacer> extends ForgeRegistryEntry<FoliagePlacerType<?>> {
    private final Codec<P> codec;

    public FoliagePlacerType(Codec<P> codec) {
        this.codec = codec;
    }

    /** codec */
    public Codec<P> func_236749_a_() {
        return codec;
    }
}
