// Stand-in for the game: net.minecraft.block.FarmlandBlock.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

/** Farmland: holds its moisture (0 to 7); it needs no solid block on top. */
public class FarmlandBlock extends Block {
    public static final IntegerProperty field_176531_a = IntegerProperty.func_177719_a("moisture", 0, 7);

    public FarmlandBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176531_a, 0));
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        BlockState above = world.func_180495_p(pos.func_177984_a());
        return !above.func_185904_a().func_76220_a();
    }

    /** The loader's fertility hook: moist farmland is fertile. */
    public boolean isFertile(BlockState state, IBlockReader world, BlockPos pos) {
        return state.func_177229_b(field_176531_a) > 0;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176531_a);
    }

    /** The loader's plant hook: crops grow on farmland. */
    @Override
    public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, net.minecraftforge.common.IPlantable plantable) {
        return plantable.getPlantType(world, pos.func_177984_a()) == net.minecraftforge.common.PlantType.CROP;
    }
}
