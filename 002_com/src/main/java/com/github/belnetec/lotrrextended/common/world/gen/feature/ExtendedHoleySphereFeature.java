package com.github.belnetec.lotrrextended.common.world.gen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;

/**
 * Places an ExtendedHoleySphereConfig ball centred on the given position, which is the floor under
 * water (e.g. remains in the mud of a marsh): nothing is placed where the block above is not water,
 * or where the water is deeper than maxWaterDepth.
 */
public class ExtendedHoleySphereFeature extends Feature<ExtendedHoleySphereConfig> {
    public ExtendedHoleySphereFeature(Codec<ExtendedHoleySphereConfig> codec) {
        super(codec);
    }

    @Override
    public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, ExtendedHoleySphereConfig config) {
        int depth = 0;
        while (world.func_201671_F(pos.func_177981_b(depth))) {
            if (++depth > config.maxWaterDepth) return false;
        }
        if (depth == 0) return false;
        int radius = config.radius.func_242259_a(random);
        boolean placed = false;
        for (BlockPos at : BlockPos.func_218278_a(pos.func_177982_a(-radius, -radius, -radius), pos.func_177982_a(radius, radius, radius))) {
            if (at.func_177951_i(pos) > radius * radius || random.nextInt(config.holeChance) == 0) continue;
            if (config.targets.contains(world.func_180495_p(at))) {
                world.func_180501_a(at, config.states.get(random.nextInt(config.states.size())), 2);
                placed = true;
            }
        }
        return placed;
    }
}
