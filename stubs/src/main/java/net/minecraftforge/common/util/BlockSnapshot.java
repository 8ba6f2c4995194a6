// Stand-in for the mod loader: net.minecraftforge.common.util.BlockSnapshot.
package net.minecraftforge.common.util;

import net.minecraft.block.BlockState;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/** A block as it was at one place: the state kept when the snapshot was taken. */
public class BlockSnapshot {
    private final RegistryKey<World> dim;
    private final IWorld world;
    private final BlockPos pos;
    private final BlockState state;

    private BlockSnapshot(RegistryKey<World> dim, IWorld world, BlockPos pos, BlockState state) {
        this.dim = dim;
        this.world = world;
        this.pos = pos.func_185334_h();
        this.state = state;
    }

    public static BlockSnapshot create(RegistryKey<World> dim, IWorld world, BlockPos pos) {
        return new BlockSnapshot(dim, world, pos, world.func_180495_p(pos));
    }

    public RegistryKey<World> getDimension() {
        return dim;
    }

    public IWorld getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    /** The state when the snapshot was taken. */
    public BlockState getReplacedBlock() {
        return state;
    }

    /** The state at the place now. */
    public BlockState getCurrentBlock() {
        return world.func_180495_p(pos);
    }
}
