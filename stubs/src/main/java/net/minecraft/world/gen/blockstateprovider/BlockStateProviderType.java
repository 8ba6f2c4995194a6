// Stand-in for the game: net.minecraft.world.gen.blockstateprovider.BlockStateProviderType.
package net.minecraft.world.gen.blockstateprovider;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class BlockStateProviderType<P> extends ForgeRegistryEntry<BlockStateProviderType<?>> {
}
