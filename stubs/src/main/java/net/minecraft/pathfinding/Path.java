// Stand-in for the game: net.minecraft.pathfinding.Path.
package net.minecraft.pathfinding;

import net.minecraft.util.math.BlockPos;

/** A way to a target block (no nodes are searched here). */
public class Path {
    private final BlockPos target;

    public Path(BlockPos target) {
        this.target = target;
    }

    /** getTarget */
    public BlockPos func_224770_k() {
        return target;
    }
}
