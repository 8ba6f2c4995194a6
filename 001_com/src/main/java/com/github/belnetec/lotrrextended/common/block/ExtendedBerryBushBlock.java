/*
 * A bush block whose AGE state counts ripeness from 0 to 3. Random ticks move it one stage forward
 * while the age is under 3, and a state check further down reports ticking only for unripe states.
 * Using a ripe bush drops berries from the supplied item, plays a sound and sets the age back to 1
 * rather than 0, so regrowth takes two stages.
 */
package com.github.belnetec.lotrrextended.common.block;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * A berry bush: grows through AGE 0 to 3 on random ticks, and at 3 gives one or two berries when
 * used, going back to 1.
 */
public class ExtendedBerryBushBlock extends BushBlock {
    public static final IntegerProperty AGE = BlockStateProperties.field_208168_U;
    /**
     * The berry item is read through this supplier at each harvest and by getBerryItem, not at
     * construction.
     */
    private final Supplier<? extends Item> berry;
    /** The game's name of the age property (SweetBerryBushBlock.AGE), for the farmhand's harvest. */
    public static final IntegerProperty field_220125_a = AGE;

    public Item getBerryItem() {
        return this.berry.get();
    }

    public ExtendedBerryBushBlock(AbstractBlock.Properties properties, Supplier<? extends Item> berry) {
        super(properties);
        this.berry = berry;
        // A new bush starts at age 0, its least ripe stage.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AGE, 0));
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return state.func_177229_b(AGE) < 3;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // About one random tick in five grows the bush a stage.
        int age = state.func_177229_b(AGE);
        // Each stage has one chance in five per tick, so a bush needs about fifteen such ticks on
        // average to go from age 0 to 3.
        if (age < 3 && random.nextInt(5) == 0) {
            world.func_180501_a(pos, state.func_206870_a(AGE, age + 1), 2);
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // An unripe bush returns PASS, so using it does nothing here and leaves the action to
        // other handling.
        if (state.func_177229_b(AGE) < 3) {
            return ActionResultType.PASS;
        }
        // Drops 1 plus nextInt(2) berries, which gives one or two with equal odds.
        Block.func_180635_a(world, pos, new ItemStack(this.berry.get(), 1 + world.field_73012_v.nextInt(2)));
        world.func_184133_a(null, pos, SoundEvents.field_219693_se, SoundCategory.BLOCKS, 1.0F, 0.8F + world.field_73012_v.nextFloat() * 0.4F);
        world.func_180501_a(pos, state.func_206870_a(AGE, 1), 2);
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(AGE);
    }
}
