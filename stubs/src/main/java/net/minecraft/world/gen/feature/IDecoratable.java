// Stand-in for the game: net.minecraft.world.gen.feature.IDecoratable.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.WorldDecoratingHelper;

/** Something placements can be put around (a feature, or a placement). */
public interface IDecoratable<R> {
    /** decorated */
    R func_227228_a_(ConfiguredPlacement<?> placement);

    /** chance: one time in chance. */
    default R func_242729_a(int chance) {
        return func_227228_a_(of((random, pos) -> random.nextInt(chance) == 0 ? Stream.of(pos) : Stream.empty()));
    }

    /** count */
    default R func_242731_b(int count) {
        return func_227228_a_(of((random, pos) -> IntStream.range(0, count).mapToObj(i -> pos)));
    }

    /** range: a height from 0 to below max. */
    default R func_242733_d(int max) {
        return func_227228_a_(of((random, pos) -> Stream.of(new BlockPos(pos.func_177958_n(), random.nextInt(max), pos.func_177952_p()))));
    }

    /** squared: anywhere in the chunk of the position. */
    default R func_242728_a() {
        return func_227228_a_(of((random, pos) -> Stream.of(pos.func_177982_a(random.nextInt(16), 0, random.nextInt(16)))));
    }

    private static ConfiguredPlacement<?> of(java.util.function.BiFunction<Random, BlockPos, Stream<BlockPos>> positions) {
        return new Placement<NoPlacementConfig>() {
            @Override
            public Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random random, NoPlacementConfig c, BlockPos pos) {
                return positions.apply(random, pos);
            }
        }.func_227446_a_(IPlacementConfig.field_202468_e);
    }
}
