// Stand-in for the game: net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider.
package net.minecraft.world.gen.blockstateprovider;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/** Always the same state. */
public class SimpleBlockStateProvider extends BlockStateProvider {
    public static final BlockStateProviderType<SimpleBlockStateProvider> TYPE =
            new BlockStateProviderType<>(BlockState.field_235877_b_.fieldOf("state").xmap(SimpleBlockStateProvider::new, p -> p.state).codec());
    private final BlockState state;

    public SimpleBlockStateProvider(BlockState state) {
        this.state = state;
    }

    @Override
    protected BlockStateProviderType<?> func_230377_a_() {
        // Gives this stub's own unregistered type, where the game returns its registered simple
        // state provider type.
        return TYPE;
    }

    @Override
    public BlockState func_225574_a_(Random random, BlockPos pos) {
        return state;
    }
}
