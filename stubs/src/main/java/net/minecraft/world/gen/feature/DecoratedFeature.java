// Stand-in for the game: net.minecraft.world.gen.feature.DecoratedFeature.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.WorldDecoratingHelper;

/** Places its feature at every position its placement gives. */
public class DecoratedFeature extends Feature<DecoratedFeatureConfig> {
    public DecoratedFeature() {
        // The codec is null in this stub, while the game's DecoratedFeature passes its config
        // codec.
        super(null);
    }

    @Override
    public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, DecoratedFeatureConfig config) {
        boolean[] placed = {false};
        config.field_214690_b.func_242876_a(new WorldDecoratingHelper(world, generator), random, pos)
                .forEach(p -> placed[0] |= config.field_214689_a.get().func_242765_a(world, generator, random, p));
        return placed[0];
    }
}
