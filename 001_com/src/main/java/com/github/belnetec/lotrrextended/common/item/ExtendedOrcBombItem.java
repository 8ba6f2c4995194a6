package com.github.belnetec.lotrrextended.common.item;

import com.github.belnetec.lotrrextended.common.block.ExtendedOrcBombBlock;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

/** The item form of an orc bomb: it places its bomb block, and a dispenser reads strength and fire from that block. */
public class ExtendedOrcBombItem extends BlockItem {
    public ExtendedOrcBombItem(ExtendedOrcBombBlock block, Item.Properties properties) {
        super(block, properties);
    }

    public ExtendedOrcBombBlock getBombBlock() {
        return (ExtendedOrcBombBlock) this.func_179223_d();
    }
}
