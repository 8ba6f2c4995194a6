// Stand-in for the game: net.minecraft.pathfinding.WalkNodeProcessor.
package net.minecraft.pathfinding;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/** How a walking mob sees a block cell. */
public class WalkNodeProcessor {
    /** getBlockPathTypeStatic: blocked in a solid block, walkable on a solid one, else open. */
    public static PathNodeType func_237231_a_(IBlockReader world, BlockPos.Mutable pos) {
        if (world.func_180495_p(pos).func_185904_a().func_76220_a()) {
            return PathNodeType.BLOCKED;
        }
        return world.func_180495_p(pos.func_177977_b()).func_185904_a().func_76220_a() ? PathNodeType.WALKABLE : PathNodeType.OPEN;
    }
}
