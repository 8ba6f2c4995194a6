// Stand-in for the game: net.minecraft.world.gen.feature.Features.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.treedecorator.BeehiveTreeDecorator;

/** The game's shared feature parts. */
public class Features {
    public static final class Placements {
        /** BEEHIVE_0002: a bee nest on one tree in 500. */
        public static final BeehiveTreeDecorator field_243992_c = new BeehiveTreeDecorator(0.002F);
        /** TOP_SOLID_HEIGHTMAP_SQUARE: anywhere in the chunk, on the column's top solid block, under any water. */
        public static final ConfiguredPlacement<?> field_244003_n = Placement.field_242887_I.func_227446_a_(IPlacementConfig.field_202468_e).func_242728_a();
    }
}
