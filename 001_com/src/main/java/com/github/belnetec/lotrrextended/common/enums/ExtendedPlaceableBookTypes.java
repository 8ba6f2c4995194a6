package com.github.belnetec.lotrrextended.common.enums;

import java.util.function.Supplier;

import lotr.common.init.LOTRItems;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.IStringSerializable;

/**
 * The books that can lie in a placed-books block, each with its item. NONE marks an empty place.
 */
public enum ExtendedPlaceableBookTypes implements IStringSerializable {
    NONE("none", () -> Items.field_190931_a),
    BOOK("book", () -> Items.field_151122_aG),
    WRITABLE_BOOK("writable_book", () -> Items.field_151099_bA),
    WRITTEN_BOOK("written_book", () -> Items.field_151164_bB),
    ENCHANTED_BOOK("enchanted_book", () -> Items.field_151134_bR),
    RED_BOOK("red_book", () -> LOTRItems.RED_BOOK.get());

    private final String name;
    private final Supplier<Item> item;

    ExtendedPlaceableBookTypes(String name, Supplier<Item> item) {
        this.name = name;
        this.item = item;
    }

    /**
     * The type of the given item, or NONE when it is not a placeable book.
     */
    public static ExtendedPlaceableBookTypes getByItem(Item item) {
        for (ExtendedPlaceableBookTypes type : values()) {
            if (type != NONE && type.item.get() == item) {
                return type;
            }
        }
        return NONE;
    }

    public boolean isEmpty() {
        return this == NONE;
    }

    public boolean notEmpty() {
        return this != NONE;
    }

    public IItemProvider getItemType() {
        return this.item.get();
    }

    @Override
    public String func_176610_l() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
