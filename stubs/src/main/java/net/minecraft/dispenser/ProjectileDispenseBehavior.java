// Stand-in for the game: net.minecraft.dispenser.ProjectileDispenseBehavior.
package net.minecraft.dispenser;

import net.minecraft.block.DispenserBlock;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.world.World;

/** Shoots the projectile the subclass makes out of the front face, using one item. */
public abstract class ProjectileDispenseBehavior extends DefaultDispenseItemBehavior {
    /**
     * The game overrides the sound with level event 1002; this stub keeps the inherited event
     * 1000.
     */
    @Override
    public ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
        World world = source.func_197524_h();
        Direction facing = source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a);
        ProjectileEntity projectile = func_82499_a(world, DispenserBlock.func_149939_a(source), stack);
        projectile.func_70186_c(facing.func_82601_c(), facing.func_96559_d() + 0.1F, facing.func_82599_e(), func_82500_b(), func_82498_a());
        world.func_217376_c(projectile);
        stack.func_190918_g(1);
        return stack;
    }

    protected abstract ProjectileEntity func_82499_a(World world, IPosition pos, ItemStack stack);

    /** inaccuracy */
    protected float func_82498_a() {
        return 6.0F;
    }

    /** power */
    protected float func_82500_b() {
        return 1.1F;
    }
}
