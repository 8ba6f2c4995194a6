package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.enums.ExtendedCheeseState;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.function.Supplier;

import lotr.common.init.ExtendedBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.CakeBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/**
 * A cheese wheel that ages: on random ticks it turns into the wheel of its next stage, keeping the
 * bites already taken. The last stage has no next wheel and no longer ticks.
 */
public interface ExtendedAgeingCheese {
    /**
     * One random tick in this many ages the wheel.
     */
    int AGEING_CHANCE = 20;

    Supplier<Map<Block, Block>> NEXT_BY_BLOCK = Suppliers.memoize(() -> ImmutableMap.of(
            ExtendedBlocks.CHEESE_WHEEL.get(), ExtendedBlocks.AGED_CHEESE_WHEEL.get()));

    static Optional<Block> getNext(Block block) {
        return Optional.ofNullable(NEXT_BY_BLOCK.get().get(block));
    }

    default void onRandomTick(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        if (random.nextInt(AGEING_CHANCE) == 0) {
            getNext(state.func_177230_c()).ifPresent(next -> world.func_175656_a(pos,
                    next.func_176223_P().func_206870_a(CakeBlock.field_176589_a, state.func_177229_b(CakeBlock.field_176589_a))));
        }
    }

    ExtendedCheeseState getAge();
}
