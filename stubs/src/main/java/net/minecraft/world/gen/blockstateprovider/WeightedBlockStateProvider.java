// Stand-in for the game: net.minecraft.world.gen.blockstateprovider.WeightedBlockStateProvider.
package net.minecraft.world.gen.blockstateprovider;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/** A state drawn by weight. */
public class WeightedBlockStateProvider extends BlockStateProvider {
    public static final BlockStateProviderType<WeightedBlockStateProvider> TYPE = new BlockStateProviderType<>(
            Codec.pair(BlockState.field_235877_b_.fieldOf("data").codec(), Codec.INT.fieldOf("weight").codec()).listOf().fieldOf("entries")
                    .xmap(entries -> {
                        WeightedBlockStateProvider p = new WeightedBlockStateProvider();
                        entries.forEach(e -> p.func_227407_a_(e.getFirst(), e.getSecond()));
                        return p;
                    }, p -> p.entries).codec());
    private final List<com.mojang.datafixers.util.Pair<BlockState, Integer>> entries = new ArrayList<>();
    private int total;

    /** add */
    public WeightedBlockStateProvider func_227407_a_(BlockState state, int weight) {
        entries.add(com.mojang.datafixers.util.Pair.of(state, weight));
        total += weight;
        return this;
    }

    @Override
    protected BlockStateProviderType<?> func_230377_a_() {
        return TYPE;
    }

    @Override
    public BlockState func_225574_a_(Random random, BlockPos pos) {
        // Draws by cumulative weight from one nextInt call; the game's weighted list instead gives
        // each entry a random float and sorts, so the same seed can pick a different state.
        int roll = random.nextInt(total);
        for (com.mojang.datafixers.util.Pair<BlockState, Integer> e : entries) {
            roll -= e.getSecond();
            if (roll < 0) {
                return e.getFirst();
            }
        }
        throw new IllegalStateException("No states to pick from");
    }
}
