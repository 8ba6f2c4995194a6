// Stand-in for the game: net.minecraft.world.gen.placement.Placement.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;

/** Turns one position into the positions a feature is placed at. */
public abstract class Placement<DC extends IPlacementConfig> {
    /** COUNT_EXTRA: the position count times, plus extraCount more with extraChance. */
    public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = new Placement<AtSurfaceWithExtraConfig>() {
        @Override
        public Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random random, AtSurfaceWithExtraConfig config, BlockPos pos) {
            int n = config.field_202484_a + (random.nextFloat() < config.field_202485_b ? config.field_202486_c : 0);
            return IntStream.range(0, n).mapToObj(i -> pos);
        }
    };
    /** HEIGHTMAP_SPREAD_DOUBLE: a height from 0 to twice the surface height of the column. */
    public static final Placement<NoPlacementConfig> field_242905_i = new Placement<NoPlacementConfig>() {
        @Override
        public Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random random, NoPlacementConfig config, BlockPos pos) {
            int surface = helper.func_242893_a(Heightmap.Type.MOTION_BLOCKING, pos.func_177958_n(), pos.func_177952_p());
            return surface <= 0 ? Stream.empty() : Stream.of(new BlockPos(pos.func_177958_n(), random.nextInt(surface * 2), pos.func_177952_p()));
        }
    };
    /** TOP_SOLID_HEIGHTMAP: the column's top, under any water or plants. */
    public static final Placement<NoPlacementConfig> field_242887_I = new Placement<NoPlacementConfig>() {
        @Override
        public Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random random, NoPlacementConfig config, BlockPos pos) {
            return Stream.of(new BlockPos(pos.func_177958_n(), helper.func_242893_a(Heightmap.Type.OCEAN_FLOOR_WG, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p()));
        }
    };

    /** getPositions */
    public abstract Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random random, DC config, BlockPos pos);

    /** configured */
    public ConfiguredPlacement<DC> func_227446_a_(DC config) {
        return new ConfiguredPlacement<>(this, config);
    }
}
