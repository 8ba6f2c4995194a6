// Stand-in for the game: net.minecraft.world.gen.Heightmap.
package net.minecraft.world.gen;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;

public class Heightmap {
    /** Which blocks count as the surface (the stand-in blocks have no leaves material, so the two motion kinds agree). */
    public enum Type {
        WORLD_SURFACE_WG(state -> !state.func_196958_f()),
        WORLD_SURFACE(state -> !state.func_196958_f()),
        MOTION_BLOCKING(state -> state.func_185904_a().func_76220_a() || !state.func_204520_s().func_206888_e()),
        MOTION_BLOCKING_NO_LEAVES(state -> state.func_185904_a().func_76220_a() || !state.func_204520_s().func_206888_e()),
        /** the top solid block, under water and plants */
        OCEAN_FLOOR_WG(state -> state.func_185904_a().func_76220_a());

        private final Predicate<BlockState> counts;

        Type(Predicate<BlockState> counts) {
            this.counts = counts;
        }

        /** Whether the block counts for this height map. */
        public boolean counts(BlockState state) {
            return counts.test(state);
        }
    }
}
