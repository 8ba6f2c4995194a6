// Stand-in for the game: net.minecraft.world.gen.placement.ConfiguredPlacement.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.IDecoratable;

/** A placement with its settings; decorating it with another makes the other run first. */
public class ConfiguredPlacement<DC extends IPlacementConfig> implements IDecoratable<ConfiguredPlacement<?>> {
    private final Placement<DC> placement;
    private final DC config;

    public ConfiguredPlacement(Placement<DC> placement, DC config) {
        this.placement = placement;
        this.config = config;
    }

    /** getPositions */
    public Stream<BlockPos> func_242876_a(WorldDecoratingHelper helper, Random random, BlockPos pos) {
        return placement.func_241857_a(helper, random, config, pos);
    }

    /** decorated: outer picks positions, this one runs from each of them. */
    @Override
    public ConfiguredPlacement<?> func_227228_a_(ConfiguredPlacement<?> outer) {
        ConfiguredPlacement<DC> inner = this;
        return new Placement<NoPlacementConfig>() {
            @Override
            public Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random random, NoPlacementConfig c, BlockPos pos) {
                return outer.func_242876_a(helper, random, pos).flatMap(p -> inner.func_242876_a(helper, random, p));
            }
        }.func_227446_a_(IPlacementConfig.field_202468_e);
    }
}
