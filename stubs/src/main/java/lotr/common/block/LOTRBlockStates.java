// Stand-in for the host mod: lotr.common.block.LOTRBlockStates.
package lotr.common.block;

import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

/** The host's own block state properties the mod reads. */
public class LOTRBlockStates {
    /** The axis an axial slab lies along. */
    public static final EnumProperty<Direction.Axis> SLAB_AXIS = EnumProperty.func_177709_a("axis", Direction.Axis.class);
}
