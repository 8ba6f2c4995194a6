// Stand-in for the game: net.minecraft.world.gen.placement.WorldDecoratingHelper.
package net.minecraft.world.gen.placement;

import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;

/** The world a placement picks its positions in. */
public class WorldDecoratingHelper {
    private final ISeedReader level;
    private final ChunkGenerator generator;

    public WorldDecoratingHelper(ISeedReader level, ChunkGenerator generator) {
        this.level = level;
        this.generator = generator;
    }

    /** getHeight: one above the highest block of the column that counts for the height map. */
    public int func_242893_a(Heightmap.Type type, int x, int z) {
        return level.func_201676_a(type, x, z);
    }
}
