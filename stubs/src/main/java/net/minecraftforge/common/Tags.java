// Stand-in for the mod loader: net.minecraftforge.common.Tags.
package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;

/** The loader's shared tags, in the "forge" namespace. */
public class Tags {
    public static class Blocks {
        public static final ITag.INamedTag<Block> BARRELS = tag("barrels");
        public static final ITag.INamedTag<Block> BARRELS_WOODEN = tag("barrels/wooden");
        public static final ITag.INamedTag<Block> CHESTS = tag("chests");
        public static final ITag.INamedTag<Block> DIRT = tag("dirt");
        public static final ITag.INamedTag<Block> ORES = tag("ores");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS = tag("storage_blocks");

        private static ITag.INamedTag<Block> tag(String name) {
            return BlockTags.func_199894_a("forge:" + name);
        }
    }

    public static class Items {
        public static final ITag.INamedTag<Item> INGOTS_IRON = tag("ingots/iron");
        public static final ITag.INamedTag<Item> LEATHER = tag("leather");
        public static final ITag.INamedTag<Item> RODS_WOODEN = tag("rods/wooden");
        public static final ITag.INamedTag<Item> SHEARS = tag("shears");

        private static ITag.INamedTag<Item> tag(String name) {
            return ItemTags.func_199901_a("forge:" + name);
        }
    }
}
