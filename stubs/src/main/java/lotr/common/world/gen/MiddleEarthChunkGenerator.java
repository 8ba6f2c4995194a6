// Stand-in for the host mod: lotr.common.world.gen.MiddleEarthChunkGenerator.
package lotr.common.world.gen;

import net.minecraft.world.gen.ChunkGenerator;

/** The host's chunk generator of the Middle-earth dimension; known here only by its type. */
public class MiddleEarthChunkGenerator extends ChunkGenerator {
    public MiddleEarthChunkGenerator() {
    }
}
