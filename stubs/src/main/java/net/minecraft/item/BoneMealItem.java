// Stand-in for the game: net.minecraft.item.BoneMealItem.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** Bone meal: makes a growable block grow and is used up. */
public class BoneMealItem extends Item {
    public BoneMealItem(Item.Properties properties) {
        super(properties);
    }

    /** applyBonemeal: true (and one item used) when the block can take it. */
    public static boolean func_195966_a(ItemStack stack, World world, BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() instanceof IGrowable) {
            IGrowable growable = (IGrowable) state.func_177230_c();
            if (growable.func_176473_a(world, pos, state, world.field_72995_K)) {
                if (world instanceof ServerWorld) {
                    if (growable.func_180670_a(world, world.field_73012_v, pos, state)) {
                        growable.func_225535_a_((ServerWorld) world, world.field_73012_v, pos, state);
                    }
                    stack.func_190918_g(1);
                }
                return true;
            }
        }
        return false;
    }
}
