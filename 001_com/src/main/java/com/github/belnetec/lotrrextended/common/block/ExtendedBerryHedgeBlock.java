package com.github.belnetec.lotrrextended.common.block;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.item.Item;

/**
 * The berry bush a player plants from its berry, as a hedge; farmland below it stays farmland
 * (ExtendedGroundFarmlandBlock).
 */
public class ExtendedBerryHedgeBlock extends ExtendedBerryBushBlock {
    public ExtendedBerryHedgeBlock(AbstractBlock.Properties properties, Supplier<? extends Item> berry) {
        super(properties, berry);
    }
}
