// Stand-in for the game: net.minecraft.world.biome.Biome.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
    private final Category category;
    private final float temperature;
    private final float downfall;

    /**
     * The game's Biome is built from climate, generation and spawn settings instead.
     */
    public Biome(Category category, float temperature, float downfall) {
        this.category = category;
        this.temperature = temperature;
        this.downfall = downfall;
    }

    public Category func_201856_r() {
        return category;
    }

    public float func_242445_k() {
        return temperature;
    }

    public float func_76727_i() {
        return downfall;
    }

    public enum Category {
        NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER
    }
}
