// Stand-in for the game: net.minecraft.block.AnvilBlock.
package net.minecraft.block;

/** An anvil; each use may damage it a step (anvil, chipped, damaged, then gone). */
public class AnvilBlock extends Block {
    public AnvilBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    /** damage: the next worse anvil, keeping the facing; null past the last. */
    public static BlockState func_196433_f(BlockState state) {
        Block next = state.func_177230_c() == Blocks.field_150467_bQ ? Blocks.field_196717_eY : state.func_177230_c() == Blocks.field_196717_eY ? Blocks.field_196718_eZ : null;
        return next == null ? null : next.func_176223_P();
    }
}
