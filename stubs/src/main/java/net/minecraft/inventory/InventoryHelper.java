// Stand-in for the game: net.minecraft.inventory.InventoryHelper.
package net.minecraft.inventory;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Drops stacks into the world as item entities. */
public class InventoryHelper {
    /** dropContents: every stack of the inventory drops at the block. */
    public static void func_180175_a(World world, BlockPos pos, IInventory inventory) {
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), inventory.func_70301_a(i));
        }
    }

    /** dropItemStack: the stack drops as one item entity at the middle of the block at x, y, z. */
    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        if (stack.func_190926_b()) {
            return;
        }
        world.func_217376_c(new ItemEntity(world, x + 0.5D, y + 0.5D, z + 0.5D, stack.func_77946_l()));
        stack.func_190920_e(0);
    }
}
