package com.github.belnetec.lotrrextended.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;

/**
 * A chain block of the mod; the block tag generator puts every one into the chains tag.
 */
public class ExtendedChainBlock extends Block {
    public ExtendedChainBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
