// Stand-in for the game: net.minecraft.item.BlockItem.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        Item.field_179220_a.put(block, this);
    }

    public Block func_179223_d() {
        return block;
    }

    /** getPlacementState: the state this item places for the context. */
    protected net.minecraft.block.BlockState func_195945_b(BlockItemUseContext context) {
        return block.func_196258_a(context);
    }

    public Block getBlock() {
        return func_179223_d();
    }

    @Override
    public String func_77658_a() {
        return block.func_149739_a();
    }
    /** useOn: places the block. */
    @Override
    public net.minecraft.util.ActionResultType func_195939_a(ItemUseContext context) {
        return func_195942_a(new BlockItemUseContext(context));
    }

    /** place: the item's placement state goes in where it may stand, its block is told who placed it, and one item is used. */
    public net.minecraft.util.ActionResultType func_195942_a(BlockItemUseContext context) {
        net.minecraft.block.BlockState state = func_195945_b(context);
        net.minecraft.world.World world = context.func_195991_k();
        net.minecraft.util.math.BlockPos pos = context.func_195995_a();
        if (state == null || !state.func_196955_c(world, pos) || !world.func_180495_p(pos).func_185904_a().func_76222_j()) {
            return net.minecraft.util.ActionResultType.FAIL;
        }
        world.func_180501_a(pos, state, 11);
        net.minecraft.block.BlockState placed = world.func_180495_p(pos);
        placed.func_177230_c().func_180633_a(world, pos, placed, context.func_195999_j(), context.func_195996_i());
        if (context.func_195999_j() == null || !context.func_195999_j().field_71075_bZ.field_75098_d) {
            context.func_195996_i().func_190918_g(1);
        }
        return net.minecraft.util.ActionResultType.func_233537_a_(world.field_72995_K);
    }
}
