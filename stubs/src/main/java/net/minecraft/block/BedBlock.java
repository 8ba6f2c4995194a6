// Stand-in for the game: net.minecraft.block.BedBlock.
package net.minecraft.block;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BedPart;
import net.minecraft.tileentity.BedTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class BedBlock extends HorizontalBlock implements ITileEntityProvider {
    public static final EnumProperty<BedPart> field_176472_a = EnumProperty.func_177709_a("part", BedPart.class);
    public static final BooleanProperty field_176471_b = BooleanProperty.func_177716_a("occupied");

    private final DyeColor color;

    public BedBlock(DyeColor color, AbstractBlock.Properties properties) {
        super(properties);
        this.color = color;
        this.func_180632_j(this.func_176223_P().func_206870_a(field_176472_a, BedPart.FOOT).func_206870_a(field_176471_b, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_185512_D, field_176472_a, field_176471_b);
    }

    /** getStateForPlacement: the foot faces where the player looks, where the head's spot beyond it can be replaced. */
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        Direction facing = context.func_195992_f();
        BlockPos head = context.func_195995_a().func_177972_a(facing);
        // Only the head spot's replaceability is checked here; the game also requires that spot to
        // be inside the world border.
        return context.func_195991_k().func_180495_p(head).func_196953_a(context) ? this.func_176223_P().func_206870_a(field_185512_D, facing) : null;
    }

    /** setPlacedBy: the head goes in beyond the placed foot. */
    @Override
    public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        super.func_180633_a(world, pos, state, placer, stack);
        if (!world.field_72995_K) {
            // Only the head half is set here; the game then also notifies the neighbours of the
            // foot.
            world.func_180501_a(pos.func_177972_a(state.func_177229_b(field_185512_D)), state.func_206870_a(field_176472_a, BedPart.HEAD), 3);
        }
    }

    /** updateShape: a half whose other half is gone goes too. */
    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
        // A surviving other half leaves the state as it is here, so its occupied flag is not
        // copied across as it is in the game.
        return facing == func_226862_h_(state) && facingState.func_177230_c() != this ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public DyeColor func_196352_d() {
        return color;
    }

    /** The direction from this half towards the other half. */
    public static Direction func_226862_h_(BlockState state) {
        Direction facing = state.func_177229_b(field_185512_D);
        return state.func_177229_b(field_176472_a) == BedPart.HEAD ? facing.func_176734_d() : facing;
    }

    /** Which half of a double block this state is: the head is the first. */
    public static net.minecraft.tileentity.TileEntityMerger.Type func_226863_i_(BlockState state) {
        return state.func_177229_b(field_176472_a) == BedPart.HEAD ? net.minecraft.tileentity.TileEntityMerger.Type.FIRST : net.minecraft.tileentity.TileEntityMerger.Type.SECOND;
    }

    @Override
    public TileEntity func_196283_a_(IBlockReader world) {
        return new BedTileEntity(color);
    }
}
