package com.github.belnetec.lotrrextended.common.item;

import net.minecraft.item.Item;

/** A smith's chisel: the addition of the coin smithing recipes, worn by each coin struck. */
public class ExtendedChiselItem extends Item {
    public ExtendedChiselItem(Item.Properties properties) {
        super(properties);
    }
}
