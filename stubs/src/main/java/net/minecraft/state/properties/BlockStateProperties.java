// Stand-in for the game: net.minecraft.state.properties.BlockStateProperties.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
    /** lit */
    public static final BooleanProperty field_208190_q = BooleanProperty.func_177716_a("lit");
    /** open */
    public static final BooleanProperty field_208193_t = BooleanProperty.func_177716_a("open");
    /** powered */
    public static final BooleanProperty field_208194_u = BooleanProperty.func_177716_a("powered");
    /** waterlogged */
    public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
    /** the clipped flag of a vine-like block */
    public static final BooleanProperty field_235906_D_ = BooleanProperty.func_177716_a("clipped");
    /** half of a two-block-high block (upper, lower) */
    public static final EnumProperty<DoubleBlockHalf> field_208163_P = EnumProperty.func_177709_a("half", DoubleBlockHalf.class);
    /** axis (x, y, z) */
    public static final EnumProperty<Direction.Axis> field_208148_A = EnumProperty.func_177709_a("axis", Direction.Axis.class);
    /** horizontal axis (x, z) */
    public static final EnumProperty<Direction.Axis> field_208199_z = EnumProperty.func_177706_a("axis", Direction.Axis.class, Direction.Axis.X, Direction.Axis.Z);
    /** facing, all six directions */
    public static final DirectionProperty field_208155_H = DirectionProperty.func_196962_a("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
    /** facing, the four horizontal directions */
    public static final DirectionProperty field_208157_J = DirectionProperty.func_177712_a("facing", d -> d.func_176740_k() != Direction.Axis.Y);
    /** age 0 to 3 */
    public static final IntegerProperty field_208168_U = IntegerProperty.func_177719_a("age", 0, 3);
    /** bites 0 to 6 */
    public static final IntegerProperty field_208173_ac = IntegerProperty.func_177719_a("bites", 0, 6);
    public static final BooleanProperty field_208197_x = BooleanProperty.func_177716_a("hanging");
}
