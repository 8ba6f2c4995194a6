package com.github.belnetec.lotrrextended.common.item;

import lotr.common.init.LOTRItemGroups;
import lotr.common.init.LOTRMaterial;

import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;

/** A sword of a host material, with that material's durability. */
public class ExtendedSwordItem extends SwordItem {
    public ExtendedSwordItem(LOTRMaterial material) {
        super(new Item.Properties().func_200916_a(LOTRItemGroups.COMBAT).func_200918_c(material.func_200926_a()));
    }
}
