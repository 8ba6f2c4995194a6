// Stand-in for the game: net.minecraft.block.ComposterBlock.
package net.minecraft.block;

import it.unimi.dsi.fastutil.objects.Object2FloatMap;
import it.unimi.dsi.fastutil.objects.Object2FloatOpenHashMap;

import net.minecraft.item.ItemStack;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/** A composter: level 0 (empty) to 8 (ready); each compostable item raises the level with its chance. */
public class ComposterBlock extends Block {
    /** level */
    public static final IntegerProperty field_220298_a = IntegerProperty.func_177719_a("level", 0, 8);
    /** the chance each compostable item raises the level */
    public static final Object2FloatMap<IItemProvider> field_220299_b = new Object2FloatOpenHashMap<>();

    public ComposterBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_220298_a, 0));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_220298_a);
    }

    /**
     * insertItem: one of the stack goes in; the level rises by one when the item's chance comes up (always into an
     * empty composter). Returns the state afterwards, which is also set in the world.
     */
    public static BlockState func_235486_a_(BlockState state, IWorld world, ItemStack stack, BlockPos pos) {
        int level = state.func_177229_b(field_220298_a);
        float chance = field_220299_b.getFloat(stack.func_77973_b());
        if (level >= 7 || chance <= 0.0F) {
            return state;
        }
        stack.func_190918_g(1);
        if (level == 0 || world.func_201674_k().nextDouble() < chance) {
            BlockState raised = state.func_206870_a(field_220298_a, level + 1);
            world.func_180501_a(pos, raised, 3);
            return raised;
        }
        return state;
    }

    /** empty: the composter goes back to level 0. */
    public static BlockState func_235490_d_(BlockState state, IWorld world, BlockPos pos) {
        BlockState emptied = state.func_206870_a(field_220298_a, 0);
        world.func_180501_a(pos, emptied, 3);
        return emptied;
    }
}
