// Stand-in for the game: net.minecraft.block.VineBlock.
package net.minecraft.block;

/** A vine hanging on the faces of blocks. */
public class VineBlock extends Block {
    public VineBlock(AbstractBlock.Properties properties) {
        // No default state is set here; the game starts a vine with all five face properties
        // false.
        super(properties);
    }
    public static final net.minecraft.state.BooleanProperty field_176277_a = net.minecraft.state.BooleanProperty.func_177716_a("up");
    public static final net.minecraft.state.BooleanProperty field_176273_b = net.minecraft.state.BooleanProperty.func_177716_a("north");
    public static final net.minecraft.state.BooleanProperty field_176278_M = net.minecraft.state.BooleanProperty.func_177716_a("east");
    public static final net.minecraft.state.BooleanProperty field_176279_N = net.minecraft.state.BooleanProperty.func_177716_a("south");
    public static final net.minecraft.state.BooleanProperty field_176280_O = net.minecraft.state.BooleanProperty.func_177716_a("west");
    /** PROPERTY_BY_DIRECTION (not down) */
    public static final java.util.Map<net.minecraft.util.Direction, net.minecraft.state.BooleanProperty> field_196546_A = java.util.Map.of(
            net.minecraft.util.Direction.UP, field_176277_a, net.minecraft.util.Direction.NORTH, field_176273_b, net.minecraft.util.Direction.EAST, field_176278_M,
            net.minecraft.util.Direction.SOUTH, field_176279_N, net.minecraft.util.Direction.WEST, field_176280_O);

    /** getPropertyForFace */
    public static net.minecraft.state.BooleanProperty func_176267_a(net.minecraft.util.Direction face) {
        return field_196546_A.get(face);
    }

    /** isAcceptableNeighbour: the block at pos has a sturdy face toward the vine. */
    public static boolean func_196542_b(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.Direction face) {
        return world.func_180495_p(pos).func_224755_d(world, pos, face.func_176734_d());
    }

    @Override
    protected void func_206840_a(net.minecraft.state.StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176277_a, field_176273_b, field_176278_M, field_176279_N, field_176280_O);
    }
}
