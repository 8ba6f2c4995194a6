// Stand-in for the game: net.minecraft.dispenser.DefaultDispenseItemBehavior.
package net.minecraft.dispenser;

import net.minecraft.block.DispenserBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;

/** Throws one item out of the front face, then plays the dispense sound and smoke (level events 1000 and 2000). */
public class DefaultDispenseItemBehavior implements IDispenseItemBehavior {
    @Override
    public final ItemStack func_82482_a(IBlockSource source, ItemStack stack) {
        ItemStack rest = func_82487_b(source, stack);
        func_82485_a(source);
        source.func_197524_h().func_217379_c(2000, source.func_180699_d(), source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a).ordinal());
        return rest;
    }

    protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
        Direction facing = source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a);
        IPosition at = DispenserBlock.func_149939_a(source);
        // Unlike the game's lowered, randomised throw, the item leaves the front point at fixed
        // speed 0.3 along facing, 0.1 up.
        ItemEntity item = new ItemEntity(source.func_197524_h(), at.func_82615_a(), at.func_82617_b(), at.func_82616_c(), stack.func_77979_a(1));
        item.func_213293_j(facing.func_82601_c() * 0.3D, facing.func_96559_d() * 0.3D + 0.1D, facing.func_82599_e() * 0.3D);
        source.func_197524_h().func_217376_c(item);
        return stack;
    }

    protected void func_82485_a(IBlockSource source) {
        source.func_197524_h().func_217379_c(1000, source.func_180699_d(), 0);
    }
}
