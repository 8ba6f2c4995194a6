// Stand-in for the game: net.minecraft.block.DispenserBlock.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IDispenseItemBehavior;
import net.minecraft.dispenser.IPosition;
import net.minecraft.dispenser.Position;
import net.minecraft.item.Item;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;

/** The dispenser: it faces any way; the behaviours by item say what it does with a stack. */
public class DispenserBlock extends Block {
    public static final DirectionProperty field_176441_a = BlockStateProperties.field_208155_H;
    public static final Map<Item, IDispenseItemBehavior> field_149943_a = new HashMap<>();

    public DispenserBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176441_a);
    }

    /** registerBehavior */
    public static void func_199774_a(IItemProvider item, IDispenseItemBehavior behavior) {
        field_149943_a.put(item.func_199767_j(), behavior);
    }

    /** getDispensePosition: 0.7 blocks out from the centre along the facing. */
    public static IPosition func_149939_a(IBlockSource source) {
        Direction facing = source.func_189992_e().func_177229_b(field_176441_a);
        return new Position(source.func_82615_a() + 0.7D * facing.func_82601_c(), source.func_82617_b() + 0.7D * facing.func_96559_d(), source.func_82616_c() + 0.7D * facing.func_82599_e());
    }
}
