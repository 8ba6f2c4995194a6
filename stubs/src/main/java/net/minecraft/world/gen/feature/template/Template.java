// Stand-in for the game: net.minecraft.world.gen.feature.template.Template.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.math.BlockPos;

/** A saved structure: its size and its blocks, relative to its corner. */
public class Template {
    private BlockPos size = BlockPos.field_177992_a;
    private final List<BlockInfo> blocks = new ArrayList<>();

    /** getSize */
    public BlockPos func_186259_a() {
        return size;
    }

    /** load: size, palette of states, and blocks (pos, state index, nbt) as structure files store them. */
    public void func_186256_b(CompoundNBT tag) {
        blocks.clear();
        ListNBT s = tag.func_150295_c("size", 3);
        size = new BlockPos(s.func_186858_c(0), s.func_186858_c(1), s.func_186858_c(2));
        ListNBT paletteTag = tag.func_150295_c("palette", 10);
        List<BlockState> palette = new ArrayList<>();
        for (int i = 0; i < paletteTag.size(); i++) {
            palette.add(NBTUtil.func_190008_d(paletteTag.func_150305_b(i)));
        }
        ListNBT blockTags = tag.func_150295_c("blocks", 10);
        for (int i = 0; i < blockTags.size(); i++) {
            CompoundNBT b = blockTags.func_150305_b(i);
            ListNBT p = b.func_150295_c("pos", 3);
            blocks.add(new BlockInfo(new BlockPos(p.func_186858_c(0), p.func_186858_c(1), p.func_186858_c(2)), palette.get(b.func_74762_e("state")),
                    b.func_74764_b("nbt") ? b.func_74775_l("nbt") : null));
        }
    }

    /** The block's position when the template's corner is at pos, turned by the settings' rotation about the corner. */
    private static BlockPos transform(BlockPos local, BlockPos pos, PlacementSettings settings) {
        int x = local.func_177958_n();
        int z = local.func_177952_p();
        switch (settings.func_186215_c()) {
            case CLOCKWISE_90: return pos.func_177982_a(-z, local.func_177956_o(), x);
            case CLOCKWISE_180: return pos.func_177982_a(-x, local.func_177956_o(), -z);
            case COUNTERCLOCKWISE_90: return pos.func_177982_a(z, local.func_177956_o(), -x);
            default: return pos.func_177971_a(local);
        }
    }

    /** filterBlocks: the blocks of that block, where they land and as they are turned. */
    public List<BlockInfo> func_215381_a(BlockPos pos, PlacementSettings settings, Block block) {
        List<BlockInfo> out = new ArrayList<>();
        for (BlockInfo info : blocks) {
            if (info.field_186243_b.func_203425_a(block)) {
                out.add(new BlockInfo(transform(info.field_186242_a, pos, settings), info.field_186243_b.func_185907_a(settings.func_186215_c()), info.field_186244_c));
            }
        }
        return out;
    }

    /**
     * placeInWorld: puts each block, turned and moved as above, through the settings' processors
     * (a processor may change or drop it), where it lies inside the settings' box (if any). False
     * when the template is empty.
     */
    public boolean func_237146_a_(net.minecraft.world.IServerWorld world, BlockPos pos, BlockPos pivot, PlacementSettings settings, java.util.Random random, int flags) {
        if (blocks.isEmpty()) {
            return false;
        }
        for (BlockInfo local : blocks) {
            BlockInfo info = new BlockInfo(transform(local.field_186242_a, pos, settings), local.field_186243_b.func_185907_a(settings.func_186215_c()), local.field_186244_c);
            for (StructureProcessor processor : settings.func_215216_i()) {
                if (info != null) {
                    info = processor.process(world, pos, pivot, local, info, settings, this);
                }
            }
            if (info != null && (settings.func_186213_g() == null || settings.func_186213_g().func_175898_b(info.field_186242_a))) {
                world.func_180501_a(info.field_186242_a, info.field_186243_b, flags);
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
