// Stand-in for the game: net.minecraft.world.IWorld.
package net.minecraft.world;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader, net.minecraft.world.gen.IWorldGenerationReader {
    @Override
    default boolean func_217375_a(BlockPos pos, java.util.function.Predicate<BlockState> test) {
        return test.test(func_180495_p(pos));
    }

    Random func_201674_k();

    boolean func_180501_a(BlockPos pos, BlockState state, int flags);

    /**
     * Sets air with flags 3 and ignores isMoving; the game's World puts back the fluid's own
     * block, so water stays, and adds flag 64 when moving.
     */
    default boolean func_217377_a(BlockPos pos, boolean isMoving) {
        return func_180501_a(pos, net.minecraft.block.Blocks.field_150350_a.func_176223_P(), 3);
    }

    boolean func_217376_c(Entity entity);

    <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box);

    /** getEntitiesOfClass(class, box, filter): those in the box the filter accepts. */
    default <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, java.util.function.Predicate<? super T> filter) {
        List<T> found = func_217357_a(clazz, box);
        found.removeIf(e -> filter != null && !filter.test(e));
        return found;
    }

    List<? extends PlayerEntity> func_217369_A();

    void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch);

    DifficultyInstance func_175649_E(BlockPos pos);

    /** getBlockTicks */
    ITickList<net.minecraft.block.Block> func_205220_G_();

    /** getLiquidTicks */
    ITickList<net.minecraft.fluid.Fluid> func_205219_F_();
}
