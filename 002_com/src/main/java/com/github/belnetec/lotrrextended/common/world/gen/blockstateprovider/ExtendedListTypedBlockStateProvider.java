/*
 * Gives world generation a block state drawn uniformly from a list. The public constructor starts
 * the list with one state and addBlock appends more. CODEC writes the list as "states" and reads
 * it back through the private constructor.
 */
package com.github.belnetec.lotrrextended.common.world.gen.blockstateprovider;

import com.github.belnetec.lotrrextended.common.init.ExtendedBlockStateProviderTypes;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.BlockStateProviderType;

/**
 * Gives one state of a list, each equally likely; the list is built with addBlock (one berry patch
 * config serves all the berry bushes).
 */
public class ExtendedListTypedBlockStateProvider extends BlockStateProvider {
    public static final Codec<ExtendedListTypedBlockStateProvider> CODEC = BlockState.field_235877_b_.listOf().fieldOf("states")
            .xmap(ExtendedListTypedBlockStateProvider::new, p -> p.states).codec();
    private final List<BlockState> states;

    public ExtendedListTypedBlockStateProvider(BlockState first) {
        this.states = new ArrayList<>();
        this.states.add(first);
    }

    /**
     * Copies the decoded list into an ArrayList so that addBlock can still append to it.
     */
    private ExtendedListTypedBlockStateProvider(List<BlockState> states) {
        this.states = new ArrayList<>(states);
    }

    /**
     * Changes this provider itself and returns it so that calls chain. Any config already holding
     * this provider sees the added state.
     */
    public ExtendedListTypedBlockStateProvider addBlock(BlockState state) {
        this.states.add(state);
        return this;
    }

    @Override
    protected BlockStateProviderType<?> func_230377_a_() {
        return ExtendedBlockStateProviderTypes.LIST_TYPED.get();
    }

    @Override
    public BlockState func_225574_a_(Random random, BlockPos pos) {
        // With three states, each index from 0 to 2 comes out one time in three.
        return this.states.get(random.nextInt(this.states.size()));
    }
}
