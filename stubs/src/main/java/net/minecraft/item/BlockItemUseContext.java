// Stand-in for the game: net.minecraft.item.BlockItemUseContext.
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos relativePos;

    public BlockItemUseContext(ItemUseContext context) {
        // From the raw hit, so a copy of a BlockItemUseContext keeps its position.
        super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.hitResult);
        this.relativePos = context.hitResult.func_216350_a().func_177972_a(context.func_196000_l());
    }

    /** The position the block goes to: next to the clicked face. */
    @Override
    public BlockPos func_195995_a() {
        return relativePos;
    }

    public boolean func_196011_b() {
        return func_195991_k().func_180495_p(relativePos).func_185904_a().func_76222_j();
    }

    public Direction func_196010_d() {
        return func_195992_f();
    }
    /** getNearestLookingDirections: where the player looks, nearest first (the clicked face's opposite first without a player). */
    public Direction[] func_196009_e() {
        if (func_195999_j() != null) {
            return Direction.func_196054_a(func_195999_j());
        }
        Direction first = func_196000_l().func_176734_d();
        java.util.List<Direction> out = new java.util.ArrayList<>(java.util.List.of(first));
        for (Direction d : Direction.values()) {
            if (d != first) {
                out.add(d);
            }
        }
        return out.toArray(new Direction[0]);
    }
}
