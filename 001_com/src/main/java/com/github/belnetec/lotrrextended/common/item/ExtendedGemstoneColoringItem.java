package com.github.belnetec.lotrrextended.common.item;

import net.minecraft.item.Item;
import net.minecraft.util.text.TextFormatting;

/** A gem that, laid in the anvil's second slot, colours the item's name in its own colour. */
public class ExtendedGemstoneColoringItem extends Item {
    private final TextFormatting color;

    public ExtendedGemstoneColoringItem(Item.Properties properties, TextFormatting color) {
        super(properties);
        this.color = color;
    }

    public TextFormatting getExtendedGemstoneColor() {
        return color;
    }
}
