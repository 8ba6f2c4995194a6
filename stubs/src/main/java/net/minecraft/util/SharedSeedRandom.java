// Stand-in for the game: net.minecraft.util.SharedSeedRandom.
package net.minecraft.util;

import java.util.Random;

/** A Random that world generation reseeds from the world seed and a position. */
public class SharedSeedRandom extends Random {
    public SharedSeedRandom() {
    }

    public SharedSeedRandom(long seed) {
        super(seed);
    }

    /** setLargeFeatureWithSalt: reseeds from the world seed, a grid cell and a salt. */
    public long func_190958_a(long seed, int x, int z, int salt) {
        long s = seed + salt + 0x5DEECE66DL * x + 0x2545F4914F6CDD1DL * z;
        setSeed(s);
        return s;
    }
}
