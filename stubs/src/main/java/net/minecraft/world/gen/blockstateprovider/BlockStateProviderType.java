// Stand-in for the game: net.minecraft.world.gen.blockstateprovider.BlockStateProviderType.
package net.minecraft.world.gen.blockstateprovider;

import com.mojang.serialization.Codec;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of block state provider: the codec that reads and writes it. */
public class BlockStateProviderType<P extends BlockStateProvider> extends ForgeRegistryEntry<BlockStateProviderType<?>> {
    private final Codec<P> codec;

    public BlockStateProviderType(Codec<P> codec) {
        this.codec = codec;
    }

    /** codec */
    public Codec<P> func_236806_a_() {
        return codec;
    }
}
