// Stand-in for the game: net.minecraft.block.BedBlock.
package net.minecraft.block;

import net.minecraft.item.DyeColor;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BedPart;
import net.minecraft.tileentity.BedTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.world.IBlockReader;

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
