package com.github.belnetec.lotrrextended.common.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.util.Direction;

/**
 * A faction banner item. Placed on the underside of a block it hangs (the hanging block), anywhere
 * else it stands. A banner picked up keeps its protection settings in the "ProtectionData" tag,
 * which the standing banner reads back when placed.
 */
public class ExtendedMCBannerItem extends BlockItem {
    private final Block hangingBlock;

    public ExtendedMCBannerItem(Block standingBlock, Block hangingBlock, Item.Properties properties) {
        super(standingBlock, properties);
        this.hangingBlock = hangingBlock;
    }

    public Block getHangingBlock() {
        return this.hangingBlock;
    }

    @Override
    protected BlockState func_195945_b(BlockItemUseContext context) {
        if (context.func_196000_l() == Direction.DOWN) {
            return this.hangingBlock.func_196258_a(context);
        }
        return super.func_195945_b(context);
    }
}
