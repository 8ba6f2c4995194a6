package com.github.belnetec.lotrrextended.common.init;

import com.github.belnetec.lotrrextended.LotrExtendedMod;

import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;

/**
 * Named tags of the mod. Binding a name makes the tag resolve once the data packs are loaded;
 * the contents come from data/lotrextended/tags.
 */
public class ExtendedTags {
    /**
     * Loads the nested holders, so every tag name is bound before the first data pack load.
     */
    public static void init() {
        Items.init();
    }

    public static class Items {
        public static final ITag.INamedTag<Item> CHAINS = tag("chains");
        public static final ITag.INamedTag<Item> DUCK_FOOD = tag("duck_food");
        public static final ITag.INamedTag<Item> PLACEABLE_BOOKS = tag("placeable_books");
        public static final ITag.INamedTag<Item> STONE_GRINDER_LUBRICANTS = tag("stone_grinder_lubricants");
        public static final ITag.INamedTag<Item> WEAPONRACK_ITEMS = tag("weaponrack_items");
        public static final ITag.INamedTag<Item> WEAPONRACK_ITEMS_EXCLUDE = tag("weaponrack_items_exclude");
        public static final ITag.INamedTag<Item> WEAPONRACK_ITEMS_FULL_SCALE = tag("weaponrack_items_full_scale");
        public static final ITag.INamedTag<Item> WEAPONRACK_ITEMS_HALF_SCALING = tag("weaponrack_items_half_scaling");
        public static final ITag.INamedTag<Item> WOOL_BLOCKS = tag("wool_blocks");

        private static void init() {
        }

        private static ITag.INamedTag<Item> tag(String name) {
            return ItemTags.func_199901_a(LotrExtendedMod.MODID + ":" + name);
        }
    }
}
