// Stand-in for the game: net.minecraft.world.gen.feature.template.Template.
package net.minecraft.world.gen.feature.template;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

/** A saved structure: its size and its blocks, relative to its corner. */
public class Template {
    private BlockPos size = BlockPos.field_177992_a;
    private final java.util.List<BlockInfo> blocks = new java.util.ArrayList<>();

    /** getSize */
    public BlockPos func_186259_a() {
        return size;
    }

    /**
     * placeInWorld: puts each block, turned by the settings' rotation about the corner and moved to
     * pos, where it lies inside the settings' box (if any). False when the template is empty.
     */
    public boolean func_237146_a_(net.minecraft.world.IServerWorld world, BlockPos pos, BlockPos pivot, PlacementSettings settings, java.util.Random random, int flags) {
        if (blocks.isEmpty()) {
            return false;
        }
        for (BlockInfo info : blocks) {
            BlockPos local = info.field_186242_a;
            int x = local.func_177958_n();
            int z = local.func_177952_p();
            int rx = x;
            int rz = z;
            switch (settings.func_186215_c()) {
                case CLOCKWISE_90: rx = -z; rz = x; break;
                case CLOCKWISE_180: rx = -x; rz = -z; break;
                case COUNTERCLOCKWISE_90: rx = z; rz = -x; break;
                default: break;
            }
            BlockPos at = pos.func_177982_a(rx, local.func_177956_o(), rz);
            if (settings.func_186213_g() == null || settings.func_186213_g().func_175898_b(at)) {
                world.func_180501_a(at, info.field_186243_b, flags);
            }
        }
        return true;
    }
    /** One block of a template: where, what, and its block entity data. */
    public static class BlockInfo {
        public final BlockPos field_186242_a;
        public final BlockState field_186243_b;
        @Nullable
        public final CompoundNBT field_186244_c;

        public BlockInfo(BlockPos pos, BlockState state, @Nullable CompoundNBT nbt) {
            this.field_186242_a = pos;
            this.field_186243_b = state;
            this.field_186244_c = nbt;
        }

        @Override
        public String toString() {
            return "<BlockInfo | " + field_186242_a + " | " + field_186243_b + " | " + field_186244_c + ">";
        }
    }
}
