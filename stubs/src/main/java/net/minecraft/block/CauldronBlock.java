// Stand-in for the game: net.minecraft.block.CauldronBlock.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A cauldron: holds 0 to 3 levels of water. */
public class CauldronBlock extends Block {
    public static final IntegerProperty field_176591_a = IntegerProperty.func_177719_a("level", 0, 3);

    public CauldronBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176591_a, 0));
    }

    /** setWaterLevel */
    public void func_176590_a(World world, BlockPos pos, BlockState state, int level) {
        // The game then also updates comparator output here; this stub skips that.
        world.func_180501_a(pos, state.func_206870_a(field_176591_a, Math.max(0, Math.min(3, level))), 2);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176591_a);
    }
}
