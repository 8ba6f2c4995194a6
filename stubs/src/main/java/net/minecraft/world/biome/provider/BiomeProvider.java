// Stand-in for the game: net.minecraft.world.biome.provider.BiomeProvider.
package net.minecraft.world.biome.provider;

/** Where a generator's biomes come from; the mod only passes it along. */
public abstract class BiomeProvider {
}
