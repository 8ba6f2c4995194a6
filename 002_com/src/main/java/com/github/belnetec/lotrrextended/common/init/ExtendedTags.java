/*
 * Holds named block and item tag handles in two nested classes. Creating each static field binds
 * its name with the vanilla tag wrapper. Static fields are set up only when their class is first
 * used, so init() calls an empty init in each nested class to force that early. Block names are
 * full ids passed as written, and the ore and storage block tags use the shared "forge" namespace.
 * Item names are short, and the mod id is put in front of them.
 */
package com.github.belnetec.lotrrextended.common.init;

import com.github.belnetec.lotrrextended.LotrExtendedMod;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tags.BlockTags;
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
        // Calling any static method makes the JVM set up Blocks, which runs every tag(...) field
        // initialiser in declaration order.
        Blocks.init();
        // Same for Items; the two holders do not read each other, so their order does not matter.
        Items.init();
    }

    /** Block tags the block tag generator fills (the storage blocks and ores under the loader's "forge" names). */
    public static class Blocks {
        /**
         * Ore tags are named forge:ores/<name>. Since tags with the same id from different data
         * packs are combined, entries from other mods under that name join this tag.
         */
        public static final ITag.INamedTag<Block> AMBER_ORE = tag("forge:ores/amber");
        public static final ITag.INamedTag<Block> AMETHYST_ORE = tag("forge:ores/amethyst");
        /**
         * Mod-specific block tags spell out the lotrextended namespace in full here, unlike the
         * item tags below, which get it added.
         */
        public static final ITag.INamedTag<Block> BANANA_LOGS = tag("lotrextended:banana_logs");
        public static final ITag.INamedTag<Block> BASE_STONE_MIDDLE_EARTH = tag("lotrextended:base_stone_middle_earth");
        public static final ITag.INamedTag<Block> BASE_STONE_SLAB_MIDDLE_EARTH = tag("lotrextended:base_stone_slab_middle_earth");
        public static final ITag.INamedTag<Block> BASE_STONE_STAIRS_MIDDLE_EARTH = tag("lotrextended:base_stone_stairs_middle_earth");
        public static final ITag.INamedTag<Block> CHAINS = tag("lotrextended:chains");
        public static final ITag.INamedTag<Block> CHESTNUT_LOGS = tag("lotrextended:chestnut_logs");
        public static final ITag.INamedTag<Block> COPPER_ORE = tag("forge:ores/copper");
        public static final ITag.INamedTag<Block> DIAMOND_ORE = tag("forge:ores/diamond");
        public static final ITag.INamedTag<Block> DURNOR_ORE = tag("forge:ores/durnor");
        public static final ITag.INamedTag<Block> EBONY_LOGS = tag("lotrextended:ebony_logs");
        public static final ITag.INamedTag<Block> EDHELVIR_ORE = tag("forge:ores/edhelvir");
        public static final ITag.INamedTag<Block> EMERALD_ORE = tag("forge:ores/emerald");
        public static final ITag.INamedTag<Block> FIXED_SIZE_PILLARS = tag("lotrextended:fixed_size_pillars");
        public static final ITag.INamedTag<Block> FUR_BLOCKS = tag("lotrextended:fur_blocks");
        public static final ITag.INamedTag<Block> GLOWSTONE_ORE = tag("forge:ores/glowstone");
        public static final ITag.INamedTag<Block> GREEN_FIRE_BASE_BLOCKS = tag("lotrextended:green_fire_base_blocks");
        public static final ITag.INamedTag<Block> GULDURIL_ORE = tag("forge:ores/gulduril");
        public static final ITag.INamedTag<Block> LARGE_FLOWER_POT_COMPATABLE = tag("lotrextended:large_flower_pot_compatable");
        public static final ITag.INamedTag<Block> MIDDLE_EARTH_PLACEABLE_SURFACE = tag("lotrextended:middle_earth_placeable_surface");
        public static final ITag.INamedTag<Block> MITHRIL_ORE = tag("forge:ores/mithril");
        public static final ITag.INamedTag<Block> MORGUL_IRON_ORE = tag("forge:ores/morgul_iron");
        public static final ITag.INamedTag<Block> MOSS_REPLACEABLE = tag("lotrextended:moss_replaceable");
        public static final ITag.INamedTag<Block> NITER_ORE = tag("forge:ores/niter");
        public static final ITag.INamedTag<Block> OPAL_ORE = tag("forge:ores/opal");
        public static final ITag.INamedTag<Block> PLUM_LOGS = tag("lotrextended:plum_logs");
        public static final ITag.INamedTag<Block> REMAINS_ORE = tag("forge:ores/remains");
        public static final ITag.INamedTag<Block> RUBY_ORE = tag("forge:ores/ruby");
        public static final ITag.INamedTag<Block> SALT_ORE = tag("forge:ores/salt");
        public static final ITag.INamedTag<Block> SAPPHIRE_ORE = tag("forge:ores/sapphire");
        public static final ITag.INamedTag<Block> SHEARABLE_BLOCKS = tag("lotrextended:shearable_blocks");
        public static final ITag.INamedTag<Block> SILVER_ORE = tag("forge:ores/silver");
        /**
         * Storage block tags follow forge:storage_blocks/<material>, so they are shared with other
         * mods in the same way as the ore tags.
         */
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_AMBER = tag("forge:storage_blocks/amber");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_AMETHYST = tag("forge:storage_blocks/amethyst");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_BLACK_URUK_STEEL = tag("forge:storage_blocks/black_uruk_steel");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_CORAL = tag("forge:storage_blocks/coral");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_DEAD_CORAL = tag("forge:storage_blocks/dead_coral");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_DIAMOND = tag("forge:storage_blocks/diamond");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_DURNOR = tag("forge:storage_blocks/durnor");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_DWARVEN_STEEL = tag("forge:storage_blocks/dwarven_steel");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_EDHELVIR = tag("forge:storage_blocks/edhelvir");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_ELVEN_STEEL = tag("forge:storage_blocks/elven_steel");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_EMERALD = tag("forge:storage_blocks/emerald");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_GALVORN = tag("forge:storage_blocks/galvorn");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_GILDED_IRON = tag("forge:storage_blocks/gilded_iron");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_GULDURIL = tag("forge:storage_blocks/gulduril");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_MITHRIL = tag("forge:storage_blocks/mithril");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_MORGUL_STEEL = tag("forge:storage_blocks/morgul_steel");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_OPAL = tag("forge:storage_blocks/opal");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_ORC_STEEL = tag("forge:storage_blocks/orc_steel");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_PEARL = tag("forge:storage_blocks/pearl");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_RUBY = tag("forge:storage_blocks/ruby");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_SAPPHIRE = tag("forge:storage_blocks/sapphire");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_TOPAZ = tag("forge:storage_blocks/topaz");
        public static final ITag.INamedTag<Block> STORAGE_BLOCKS_URUK_STEEL = tag("forge:storage_blocks/uruk_steel");
        public static final ITag.INamedTag<Block> SULFUR_ORE = tag("forge:ores/sulfur");
        public static final ITag.INamedTag<Block> TIN_ORE = tag("forge:ores/tin");
        public static final ITag.INamedTag<Block> TOPAZ_ORE = tag("forge:ores/topaz");
        public static final ITag.INamedTag<Block> WILLOW_LOGS = tag("lotrextended:willow_logs");
        public static final ITag.INamedTag<Block> WOOL_BLOCKS = tag("lotrextended:wool_blocks");

        /**
         * Has no body; calling it still forces the static fields above to be set up.
         */
        private static void init() {
        }

        /**
         * The name is used as a full id, so a name without a colon would fall into the minecraft
         * namespace rather than the mod's.
         */
        private static ITag.INamedTag<Block> tag(String name) {
            return BlockTags.func_199894_a(name);
        }
    }

    public static class Items {
        /**
         * Becomes lotrextended:chains, the same id as Blocks.CHAINS. Block and item tags are kept
         * in separate sets, so the two do not clash.
         */
        public static final ITag.INamedTag<Item> CHAINS = tag("chains");
        public static final ITag.INamedTag<Item> DUCK_FOOD = tag("duck_food");
        public static final ITag.INamedTag<Item> PLACEABLE_BOOKS = tag("placeable_books");
        public static final ITag.INamedTag<Item> STONE_GRINDER_LUBRICANTS = tag("stone_grinder_lubricants");
        public static final ITag.INamedTag<Item> WEAPONRACK_ITEMS = tag("weaponrack_items");
        public static final ITag.INamedTag<Item> WEAPONRACK_ITEMS_EXCLUDE = tag("weaponrack_items_exclude");
        public static final ITag.INamedTag<Item> WEAPONRACK_ITEMS_FULL_SCALE = tag("weaponrack_items_full_scale");
        public static final ITag.INamedTag<Item> WEAPONRACK_ITEMS_HALF_SCALING = tag("weaponrack_items_half_scaling");
        /**
         * Also shares its id with a block tag, lotrextended:wool_blocks, and the item tag is
         * filled independently of it.
         */
        public static final ITag.INamedTag<Item> WOOL_BLOCKS = tag("wool_blocks");

        /**
         * Has no body; calling it is enough to set up the item tag fields.
         */
        private static void init() {
        }

        /**
         * Unlike Blocks.tag, a name here must not carry a namespace: "forge:ores/tin" would become
         * "lotrextended:forge:ores/tin", which is not a valid location.
         */
        private static ITag.INamedTag<Item> tag(String name) {
            return ItemTags.func_199901_a(LotrExtendedMod.MODID + ":" + name);
        }
    }
}
