// Stand-in for the game: net.minecraft.item.Items.
package net.minecraft.item;

/** The game's own items that the mod names, each registered under its game id (air too: the item registry answers it for an unknown id). */
public class Items {
    /** air */
    public static final Item field_190931_a = vanilla("air", new Item(new Item.Properties()));
    /** carrot on a stick, warped fungus on a stick and warped fungus */
    public static final Item field_151146_bM = vanilla("carrot_on_a_stick", new Item(new Item.Properties().func_200918_c(25)));
    public static final Item field_234774_pk_ = vanilla("warped_fungus_on_a_stick", new Item(new Item.Properties().func_200918_c(100)));
    public static final Item field_234723_bx_ = vanilla("warped_fungus", new Item(new Item.Properties()));
    /** arrow */
    public static final Item field_151032_g = vanilla("arrow", new ArrowItem(new Item.Properties()));
    /** spectral arrow and tipped arrow */
    public static final Item field_185166_h = vanilla("spectral_arrow", new ArrowItem(new Item.Properties()));
    /**
     * The game makes spectral and tipped arrows their own arrow subclasses, carrying the glowing
     * effect and a potion; here both are plain ArrowItem like the arrow.
     */
    public static final Item field_185167_i = vanilla("tipped_arrow", new ArrowItem(new Item.Properties()));
    /** trident */
    public static final Item field_203184_eO = vanilla("trident", new Item(new Item.Properties().func_200918_c(250)));
    /** iron sword */
    public static final Item field_151040_l = vanilla("iron_sword", new Item(new Item.Properties().func_200918_c(250)));
    // foods the mod's food pools name
    public static final Item field_151025_P = vanilla("bread", new Item(new Item.Properties()));
    /**
     * In the game bread, apple, the cooked meats, baked potato and the other foods are built with
     * their food values; here each gets no food properties.
     */
    public static final Item field_151034_e = vanilla("apple", new Item(new Item.Properties()));
    public static final Item field_151077_bg = vanilla("cooked_chicken", new Item(new Item.Properties()));
    public static final Item field_151083_be = vanilla("cooked_beef", new Item(new Item.Properties()));
    public static final Item field_151157_am = vanilla("cooked_porkchop", new Item(new Item.Properties()));
    public static final Item field_151168_bH = vanilla("baked_potato", new Item(new Item.Properties()));
    public static final Item field_179557_bn = vanilla("cooked_mutton", new Item(new Item.Properties()));
    // the saddle (field_151141_av) and the seeds, crops, sugar and golden foods a horse can be fed
    public static final Item field_151141_av = vanilla("saddle", new Item(new Item.Properties()));
    /**
     * In the game beetroot, melon and pumpkin seeds plant their crop or stem blocks; here they are
     * plain Item and hold no block.
     */
    public static final Item field_185163_cU = vanilla("beetroot_seeds", new Item(new Item.Properties()));
    public static final Item field_151081_bc = vanilla("melon_seeds", new Item(new Item.Properties()));
    public static final Item field_151080_bb = vanilla("pumpkin_seeds", new Item(new Item.Properties()));
    /** wheat seeds, which plant wheat */
    public static final Item field_151014_N = vanilla("wheat_seeds", new BlockItem(net.minecraft.block.Blocks.field_150464_aj, new Item.Properties()));
    /**
     * In the game potato and carrot plant their crops and are also food, and beetroot is food;
     * here all three are plain Item with neither.
     */
    public static final Item field_151174_bG = vanilla("potato", new Item(new Item.Properties()));
    public static final Item field_185164_cV = vanilla("beetroot", new Item(new Item.Properties()));
    public static final Item field_151172_bF = vanilla("carrot", new Item(new Item.Properties()));
    public static final Item field_151015_O = vanilla("wheat", new Item(new Item.Properties()));
    public static final Item field_151102_aT = vanilla("sugar", new Item(new Item.Properties()));
    public static final Item field_151150_bK = vanilla("golden_carrot", new Item(new Item.Properties()));
    public static final Item field_151153_ao = vanilla("golden_apple", new Item(new Item.Properties()));
    /**
     * The game makes this its own item class that always glints, with epic rarity and food values;
     * here it is a plain Item.
     */
    public static final Item field_196100_at = vanilla("enchanted_golden_apple", new Item(new Item.Properties()));
    /** bone meal */
    public static final Item field_196106_bc = vanilla("bone_meal", new BoneMealItem(new Item.Properties()));
    /** heads and other items worn on the head (which ones does not matter here) */
    public static final Item field_221687_cF = vanilla("pumpkin", new Item(new Item.Properties()));
    /**
     * In the game the pumpkins, barrier, sugar cane and most other items here named for blocks are
     * BlockItems that place their block; as plain Item here they do not.
     */
    public static final Item field_221689_cG = vanilla("carved_pumpkin", new Item(new Item.Properties()));
    public static final Item field_221697_cK = vanilla("jack_o_lantern", new Item(new Item.Properties()));
    /** more of the game's items the farm work names (which ones does not matter here) */
    public static final Item field_221803_eL = vanilla("barrier", new Item(new Item.Properties()));
    public static final Item field_222065_kN = vanilla("sugar_cane", new Item(new Item.Properties()));
    /** sweet berries */
    public static final Item field_222112_pR = vanilla("sweet_berries", new Item(new Item.Properties()));
    // items the traders buy and sell
    public static final Item field_151007_F = vanilla("string", new Item(new Item.Properties()));
    public static final Item field_151008_G = vanilla("feather", new Item(new Item.Properties()));
    /**
     * The game gives mushroom stew its own soup class, a stack size of one and food values; none
     * of these is set here.
     */
    public static final Item field_151009_A = vanilla("mushroom_stew", new Item(new Item.Properties()));
    /**
     * The game's hoes, pickaxes, axes, shovels and armor are tool and armor classes with
     * durability and a stack size of one; here each is a plain Item with no durability set.
     */
    public static final Item field_151018_J = vanilla("stone_hoe", new Item(new Item.Properties()));
    public static final Item field_151019_K = vanilla("iron_hoe", new Item(new Item.Properties()));
    public static final Item field_151028_Y = vanilla("iron_helmet", new Item(new Item.Properties()));
    public static final Item field_151030_Z = vanilla("iron_chestplate", new Item(new Item.Properties()));
    public static final Item field_151035_b = vanilla("iron_pickaxe", new Item(new Item.Properties()));
    public static final Item field_151036_c = vanilla("iron_axe", new Item(new Item.Properties()));
    public static final Item field_151037_a = vanilla("iron_shovel", new Item(new Item.Properties()));
    public static final Item field_151038_n = vanilla("wooden_shovel", new Item(new Item.Properties()));
    public static final Item field_151042_j = vanilla("iron_ingot", new Item(new Item.Properties()));
    public static final Item field_151043_k = vanilla("gold_ingot", new Item(new Item.Properties()));
    public static final Item field_151044_h = vanilla("coal", new Item(new Item.Properties()));
    public static final Item field_151051_r = vanilla("stone_shovel", new Item(new Item.Properties()));
    public static final Item field_151055_y = vanilla("stick", new Item(new Item.Properties()));
    public static final Item field_151058_ca = vanilla("lead", new Item(new Item.Properties()));
    public static final Item field_151076_bf = vanilla("chicken", new Item(new Item.Properties()));
    public static final Item field_151078_bh = vanilla("rotten_flesh", new Item(new Item.Properties()));
    public static final Item field_151082_bd = vanilla("beef", new Item(new Item.Properties()));
    public static final Item field_151103_aS = vanilla("bone", new Item(new Item.Properties()));
    public static final Item field_151114_aO = vanilla("glowstone_dust", new Item(new Item.Properties()));
    public static final Item field_151116_aA = vanilla("leather", new Item(new Item.Properties()));
    /**
     * The game gives milk, water and lava buckets a stack size of one and bucket classes that
     * drink, fill or empty; here none of that is set.
     */
    public static final Item field_151117_aB = vanilla("milk_bucket", new Item(new Item.Properties()));
    public static final Item field_151118_aC = vanilla("brick", new Item(new Item.Properties()));
    public static final Item field_151119_aD = vanilla("clay_ball", new Item(new Item.Properties()));
    public static final Item field_151131_as = vanilla("water_bucket", new Item(new Item.Properties()));
    public static final Item field_151133_ar = vanilla("bucket", new Item(new Item.Properties()));
    public static final Item field_151145_ak = vanilla("flint", new Item(new Item.Properties()));
    public static final Item field_151147_al = vanilla("porkchop", new Item(new Item.Properties()));
    public static final Item field_151165_aa = vanilla("iron_leggings", new Item(new Item.Properties()));
    public static final Item field_151167_ab = vanilla("iron_boots", new Item(new Item.Properties()));
    public static final Item field_179558_bo = vanilla("rabbit", new Item(new Item.Properties()));
    public static final Item field_179559_bp = vanilla("cooked_rabbit", new Item(new Item.Properties()));
    public static final Item field_179561_bm = vanilla("mutton", new Item(new Item.Properties()));
    public static final Item field_196086_aW = vanilla("cod", new Item(new Item.Properties()));
    public static final Item field_196087_aX = vanilla("salmon", new Item(new Item.Properties()));
    public static final Item field_196102_ba = vanilla("cooked_cod", new Item(new Item.Properties()));
    public static final Item field_196104_bb = vanilla("cooked_salmon", new Item(new Item.Properties()));
    public static final Item field_196108_bd = vanilla("orange_dye", new Item(new Item.Properties()));
    public static final Item field_196110_be = vanilla("magenta_dye", new Item(new Item.Properties()));
    public static final Item field_196112_bf = vanilla("light_blue_dye", new Item(new Item.Properties()));
    public static final Item field_196116_bh = vanilla("lime_dye", new Item(new Item.Properties()));
    public static final Item field_196118_bi = vanilla("pink_dye", new Item(new Item.Properties()));
    public static final Item field_196120_bj = vanilla("gray_dye", new Item(new Item.Properties()));
    public static final Item field_196122_bk = vanilla("light_gray_dye", new Item(new Item.Properties()));
    public static final Item field_196124_bl = vanilla("cyan_dye", new Item(new Item.Properties()));
    public static final Item field_196126_bm = vanilla("purple_dye", new Item(new Item.Properties()));
    public static final Item field_221603_aE = vanilla("white_wool", new BlockItem(net.minecraft.block.Blocks.field_196556_aL, new Item.Properties()));
    /**
     * In the game bricks, clay, the terracottas, logs, stone and the other block items below are
     * BlockItems; built as plain Item here, they place nothing.
     */
    public static final Item field_221647_bL = vanilla("bricks", new Item(new Item.Properties()));
    public static final Item field_221776_cx = vanilla("clay", new Item(new Item.Properties()));
    public static final Item field_221781_eA = vanilla("lime_terracotta", new Item(new Item.Properties()));
    public static final Item field_221783_eB = vanilla("pink_terracotta", new Item(new Item.Properties()));
    public static final Item field_221785_eC = vanilla("gray_terracotta", new Item(new Item.Properties()));
    public static final Item field_221787_eD = vanilla("light_gray_terracotta", new Item(new Item.Properties()));
    public static final Item field_221789_eE = vanilla("cyan_terracotta", new Item(new Item.Properties()));
    public static final Item field_221791_eF = vanilla("purple_terracotta", new Item(new Item.Properties()));
    public static final Item field_221793_eG = vanilla("blue_terracotta", new Item(new Item.Properties()));
    public static final Item field_221795_eH = vanilla("brown_terracotta", new Item(new Item.Properties()));
    public static final Item field_221797_eI = vanilla("green_terracotta", new Item(new Item.Properties()));
    public static final Item field_221799_eJ = vanilla("red_terracotta", new Item(new Item.Properties()));
    public static final Item field_221801_eK = vanilla("black_terracotta", new Item(new Item.Properties()));
    public static final Item field_221807_eN = vanilla("hay_block", new BlockItem(net.minecraft.block.Blocks.field_150407_cf, new Item.Properties()));
    public static final Item field_221876_ev = vanilla("white_terracotta", new Item(new Item.Properties()));
    public static final Item field_221878_ew = vanilla("orange_terracotta", new Item(new Item.Properties()));
    public static final Item field_221880_ex = vanilla("magenta_terracotta", new Item(new Item.Properties()));
    public static final Item field_221882_ey = vanilla("light_blue_terracotta", new Item(new Item.Properties()));
    public static final Item field_221884_ez = vanilla("yellow_terracotta", new Item(new Item.Properties()));
    public static final Item field_221894_fe = vanilla("terracotta", new Item(new Item.Properties()));
    public static final Item field_222069_lA = vanilla("white_dye", new Item(new Item.Properties()));
    public static final Item field_222078_li = vanilla("red_dye", new Item(new Item.Properties()));
    public static final Item field_222079_lj = vanilla("green_dye", new Item(new Item.Properties()));
    public static final Item field_222081_ls = vanilla("yellow_dye", new Item(new Item.Properties()));
    public static final Item field_222083_lx = vanilla("blue_dye", new Item(new Item.Properties()));
    public static final Item field_222085_ly = vanilla("brown_dye", new Item(new Item.Properties()));
    public static final Item field_222086_lz = vanilla("black_dye", new Item(new Item.Properties()));
    public static final Item field_222087_nH = vanilla("flower_pot", new Item(new Item.Properties()));
    public static final Item field_151122_aG = vanilla("book", new BookItem(new Item.Properties()));
    public static final Item field_151099_bA = vanilla("writable_book", new WritableBookItem(new Item.Properties().func_200917_a(1)));
    public static final Item field_151164_bB = vanilla("written_book", new WrittenBookItem(new Item.Properties().func_200917_a(16)));
    public static final Item field_151134_bR = vanilla("enchanted_book", new EnchantedBookItem(new Item.Properties().func_200917_a(1)));
    public static final Item field_151069_bo = vanilla("glass_bottle", new GlassBottleItem(new Item.Properties()));

    private static Item vanilla(String name, Item item) {
        item.setRegistryName(new net.minecraft.util.ResourceLocation("minecraft", name));
        net.minecraftforge.registries.ForgeRegistries.ITEMS.register(item);
        return item;
    }
    public static final Item field_151068_bn = vanilla("potion", new PotionItem(new Item.Properties().func_200917_a(1)));
    public static final Item field_151097_aZ = vanilla("shears", new ShearsItem(new Item.Properties().func_200918_c(238)));
    // more of the game's items the data generators name
    public static final Item field_151016_H = vanilla("gunpowder", new Item(new Item.Properties()));
    public static final Item field_151017_I = vanilla("wooden_hoe", new Item(new Item.Properties()));
    public static final Item field_151020_U = vanilla("chainmail_helmet", new Item(new Item.Properties()));
    public static final Item field_151021_T = vanilla("leather_boots", new Item(new Item.Properties()));
    public static final Item field_151022_W = vanilla("chainmail_leggings", new Item(new Item.Properties()));
    public static final Item field_151023_V = vanilla("chainmail_chestplate", new Item(new Item.Properties()));
    public static final Item field_151024_Q = vanilla("leather_helmet", new Item(new Item.Properties()));
    public static final Item field_151026_S = vanilla("leather_leggings", new Item(new Item.Properties()));
    public static final Item field_151027_R = vanilla("leather_chestplate", new Item(new Item.Properties()));
    public static final Item field_151029_X = vanilla("chainmail_boots", new Item(new Item.Properties()));
    /**
     * In the game bow, flint and steel, fishing rod, shield and crossbow have their own classes
     * and durability of 384, 64, 64, 336 and 465; here none is set.
     */
    public static final Item field_151031_f = vanilla("bow", new Item(new Item.Properties()));
    public static final Item field_151033_d = vanilla("flint_and_steel", new Item(new Item.Properties()));
    public static final Item field_151039_o = vanilla("wooden_pickaxe", new Item(new Item.Properties()));
    public static final Item field_151041_m = vanilla("wooden_sword", new Item(new Item.Properties()));
    public static final Item field_151049_t = vanilla("stone_axe", new Item(new Item.Properties()));
    public static final Item field_151050_s = vanilla("stone_pickaxe", new Item(new Item.Properties()));
    public static final Item field_151052_q = vanilla("stone_sword", new Item(new Item.Properties()));
    public static final Item field_151053_p = vanilla("wooden_axe", new Item(new Item.Properties()));
    public static final Item field_151054_z = vanilla("bowl", new Item(new Item.Properties()));
    public static final Item field_151074_bl = vanilla("gold_nugget", new Item(new Item.Properties()));
    public static final Item field_151106_aX = vanilla("cookie", new Item(new Item.Properties()));
    /**
     * The game stacks eggs and snowballs to 16 and makes them throwable classes; here neither is
     * set.
     */
    public static final Item field_151110_aK = vanilla("egg", new Item(new Item.Properties()));
    public static final Item field_151111_aL = vanilla("compass", new Item(new Item.Properties()));
    public static final Item field_151112_aM = vanilla("fishing_rod", new Item(new Item.Properties()));
    public static final Item field_151121_aF = vanilla("paper", new Item(new Item.Properties()));
    public static final Item field_151124_az = vanilla("oak_boat", new Item(new Item.Properties()));
    public static final Item field_151126_ay = vanilla("snowball", new Item(new Item.Properties()));
    public static final Item field_151129_at = vanilla("lava_bucket", new Item(new Item.Properties()));
    public static final Item field_151158_bO = vanilla("pumpkin_pie", new Item(new Item.Properties()));
    public static final Item field_179560_bq = vanilla("rabbit_stew", new Item(new Item.Properties()));
    public static final Item field_185159_cQ = vanilla("shield", new Item(new Item.Properties()));
    public static final Item field_191525_da = vanilla("iron_nugget", new Item(new Item.Properties()));
    public static final Item field_196130_bo = vanilla("cocoa_beans", new Item(new Item.Properties()));
    public static final Item field_196136_br = vanilla("ink_sac", new Item(new Item.Properties()));
    public static final Item field_196155_l = vanilla("charcoal", new Item(new Item.Properties()));
    public static final Item field_196182_dv = vanilla("skeleton_skull", new Item(new Item.Properties()));
    public static final Item field_221548_A = vanilla("sand", new Item(new Item.Properties()));
    public static final Item field_221552_E = vanilla("iron_ore", new Item(new Item.Properties()));
    public static final Item field_221554_G = vanilla("oak_log", new Item(new Item.Properties()));
    public static final Item field_221555_H = vanilla("spruce_log", new Item(new Item.Properties()));
    public static final Item field_221574_b = vanilla("stone", new Item(new Item.Properties()));
    public static final Item field_221581_i = vanilla("grass_block", new Item(new Item.Properties()));
    public static final Item field_221582_j = vanilla("dirt", new Item(new Item.Properties()));
    public static final Item field_221586_n = vanilla("oak_planks", new Item(new Item.Properties()));
    public static final Item field_221587_o = vanilla("spruce_planks", new Item(new Item.Properties()));
    public static final Item field_221592_t = vanilla("oak_sapling", new Item(new Item.Properties()));
    public static final Item field_221593_u = vanilla("spruce_sapling", new Item(new Item.Properties()));
    public static final Item field_221594_v = vanilla("birch_sapling", new Item(new Item.Properties()));
    public static final Item field_221634_ae = vanilla("oak_leaves", new Item(new Item.Properties()));
    public static final Item field_221676_az = vanilla("fern", new Item(new Item.Properties()));
    public static final Item field_221692_bh = vanilla("brown_mushroom", new Item(new Item.Properties()));
    public static final Item field_221694_bi = vanilla("red_mushroom", new Item(new Item.Properties()));
    public static final Item field_221737_dE = vanilla("tripwire_hook", new Item(new Item.Properties()));
    public static final Item field_221770_cu = vanilla("ice", new Item(new Item.Properties()));
    public static final Item field_221772_cv = vanilla("snow_block", new Item(new Item.Properties()));
    public static final Item field_221796_dh = vanilla("vine", new Item(new Item.Properties()));
    public static final Item field_221816_dr = vanilla("lily_pad", new Item(new Item.Properties()));
    public static final Item field_222114_py = vanilla("crossbow", new Item(new Item.Properties()));

    // the items of the game's other wools and its chain, which the mod's item tags name (each under its block's id)
    static {
        for (net.minecraft.block.Block block : new net.minecraft.block.Block[] {net.minecraft.block.Blocks.field_196557_aM, net.minecraft.block.Blocks.field_196558_aN,
                net.minecraft.block.Blocks.field_196559_aO, net.minecraft.block.Blocks.field_196560_aP, net.minecraft.block.Blocks.field_196561_aQ,
                net.minecraft.block.Blocks.field_196562_aR, net.minecraft.block.Blocks.field_196563_aS, net.minecraft.block.Blocks.field_196564_aT,
                net.minecraft.block.Blocks.field_196565_aU, net.minecraft.block.Blocks.field_196566_aV, net.minecraft.block.Blocks.field_196567_aW,
                net.minecraft.block.Blocks.field_196568_aX, net.minecraft.block.Blocks.field_196569_aY, net.minecraft.block.Blocks.field_196570_aZ,
                net.minecraft.block.Blocks.field_196602_ba, net.minecraft.block.Blocks.field_235341_dI_}) {
            vanilla(block.getRegistryName().func_110623_a(), new BlockItem(block, new Item.Properties()));
        }
    }
}
