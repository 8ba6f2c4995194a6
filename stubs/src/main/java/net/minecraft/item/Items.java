// Stand-in for the game: net.minecraft.item.Items.
package net.minecraft.item;

/** The game's own items that the mod names. */
public class Items {
    /** air */
    public static final Item field_190931_a = new Item(new Item.Properties());
    /** carrot on a stick, warped fungus on a stick and warped fungus */
    public static final Item field_151146_bM = new Item(new Item.Properties().func_200918_c(25));
    public static final Item field_234774_pk_ = new Item(new Item.Properties().func_200918_c(100));
    public static final Item field_234723_bx_ = new Item(new Item.Properties());
    /** arrow */
    public static final Item field_151032_g = new ArrowItem(new Item.Properties());
    /** trident */
    public static final Item field_203184_eO = new Item(new Item.Properties().func_200918_c(250));
    /** iron sword */
    public static final Item field_151040_l = new Item(new Item.Properties().func_200918_c(250));
    // foods the mod's food pools name
    public static final Item field_151025_P = new Item(new Item.Properties());
    public static final Item field_151034_e = new Item(new Item.Properties());
    public static final Item field_151077_bg = new Item(new Item.Properties());
    public static final Item field_151083_be = new Item(new Item.Properties());
    public static final Item field_151157_am = new Item(new Item.Properties());
    public static final Item field_151168_bH = new Item(new Item.Properties());
    public static final Item field_179557_bn = new Item(new Item.Properties());
    // the saddle (field_151141_av) and the seeds, crops, sugar and golden foods a horse can be fed
    public static final Item field_151141_av = new Item(new Item.Properties());
    public static final Item field_185163_cU = new Item(new Item.Properties());
    public static final Item field_151081_bc = new Item(new Item.Properties());
    public static final Item field_151080_bb = new Item(new Item.Properties());
    /** wheat seeds, which plant wheat */
    public static final Item field_151014_N = new BlockItem(net.minecraft.block.Blocks.field_150464_aj, new Item.Properties());
    public static final Item field_151174_bG = new Item(new Item.Properties());
    public static final Item field_185164_cV = new Item(new Item.Properties());
    public static final Item field_151172_bF = new Item(new Item.Properties());
    public static final Item field_151015_O = new Item(new Item.Properties());
    public static final Item field_151102_aT = new Item(new Item.Properties());
    public static final Item field_151150_bK = new Item(new Item.Properties());
    public static final Item field_151153_ao = new Item(new Item.Properties());
    public static final Item field_196100_at = new Item(new Item.Properties());
    /** bone meal */
    public static final Item field_196106_bc = new BoneMealItem(new Item.Properties());
    /** heads and other items worn on the head (which ones does not matter here) */
    public static final Item field_221687_cF = new Item(new Item.Properties());
    public static final Item field_221689_cG = new Item(new Item.Properties());
    public static final Item field_221697_cK = new Item(new Item.Properties());
    /** more of the game's items the farm work names (which ones does not matter here) */
    public static final Item field_221803_eL = new Item(new Item.Properties());
    public static final Item field_222065_kN = new Item(new Item.Properties());
    /** sweet berries */
    public static final Item field_222112_pR = new Item(new Item.Properties());
    // items the traders buy and sell
    public static final Item field_151007_F = new Item(new Item.Properties());
    public static final Item field_151008_G = new Item(new Item.Properties());
    public static final Item field_151009_A = new Item(new Item.Properties());
    public static final Item field_151018_J = new Item(new Item.Properties());
    public static final Item field_151019_K = new Item(new Item.Properties());
    public static final Item field_151028_Y = new Item(new Item.Properties());
    public static final Item field_151030_Z = new Item(new Item.Properties());
    public static final Item field_151035_b = new Item(new Item.Properties());
    public static final Item field_151036_c = new Item(new Item.Properties());
    public static final Item field_151037_a = new Item(new Item.Properties());
    public static final Item field_151038_n = new Item(new Item.Properties());
    public static final Item field_151042_j = new Item(new Item.Properties());
    public static final Item field_151043_k = new Item(new Item.Properties());
    public static final Item field_151044_h = new Item(new Item.Properties());
    public static final Item field_151051_r = new Item(new Item.Properties());
    public static final Item field_151055_y = new Item(new Item.Properties());
    public static final Item field_151058_ca = new Item(new Item.Properties());
    public static final Item field_151076_bf = new Item(new Item.Properties());
    public static final Item field_151078_bh = new Item(new Item.Properties());
    public static final Item field_151082_bd = new Item(new Item.Properties());
    public static final Item field_151103_aS = new Item(new Item.Properties());
    public static final Item field_151114_aO = new Item(new Item.Properties());
    public static final Item field_151116_aA = new Item(new Item.Properties());
    public static final Item field_151117_aB = new Item(new Item.Properties());
    public static final Item field_151118_aC = new Item(new Item.Properties());
    public static final Item field_151119_aD = new Item(new Item.Properties());
    public static final Item field_151131_as = new Item(new Item.Properties());
    public static final Item field_151133_ar = new Item(new Item.Properties());
    public static final Item field_151145_ak = new Item(new Item.Properties());
    public static final Item field_151147_al = new Item(new Item.Properties());
    public static final Item field_151165_aa = new Item(new Item.Properties());
    public static final Item field_151167_ab = new Item(new Item.Properties());
    public static final Item field_179558_bo = new Item(new Item.Properties());
    public static final Item field_179559_bp = new Item(new Item.Properties());
    public static final Item field_179561_bm = new Item(new Item.Properties());
    public static final Item field_196086_aW = new Item(new Item.Properties());
    public static final Item field_196087_aX = new Item(new Item.Properties());
    public static final Item field_196102_ba = new Item(new Item.Properties());
    public static final Item field_196104_bb = new Item(new Item.Properties());
    public static final Item field_196108_bd = new Item(new Item.Properties());
    public static final Item field_196110_be = new Item(new Item.Properties());
    public static final Item field_196112_bf = new Item(new Item.Properties());
    public static final Item field_196116_bh = new Item(new Item.Properties());
    public static final Item field_196118_bi = new Item(new Item.Properties());
    public static final Item field_196120_bj = new Item(new Item.Properties());
    public static final Item field_196122_bk = new Item(new Item.Properties());
    public static final Item field_196124_bl = new Item(new Item.Properties());
    public static final Item field_196126_bm = new Item(new Item.Properties());
    public static final Item field_221603_aE = new Item(new Item.Properties());
    public static final Item field_221647_bL = new Item(new Item.Properties());
    public static final Item field_221776_cx = new Item(new Item.Properties());
    public static final Item field_221781_eA = new Item(new Item.Properties());
    public static final Item field_221783_eB = new Item(new Item.Properties());
    public static final Item field_221785_eC = new Item(new Item.Properties());
    public static final Item field_221787_eD = new Item(new Item.Properties());
    public static final Item field_221789_eE = new Item(new Item.Properties());
    public static final Item field_221791_eF = new Item(new Item.Properties());
    public static final Item field_221793_eG = new Item(new Item.Properties());
    public static final Item field_221795_eH = new Item(new Item.Properties());
    public static final Item field_221797_eI = new Item(new Item.Properties());
    public static final Item field_221799_eJ = new Item(new Item.Properties());
    public static final Item field_221801_eK = new Item(new Item.Properties());
    public static final Item field_221807_eN = new Item(new Item.Properties());
    public static final Item field_221876_ev = new Item(new Item.Properties());
    public static final Item field_221878_ew = new Item(new Item.Properties());
    public static final Item field_221880_ex = new Item(new Item.Properties());
    public static final Item field_221882_ey = new Item(new Item.Properties());
    public static final Item field_221884_ez = new Item(new Item.Properties());
    public static final Item field_221894_fe = new Item(new Item.Properties());
    public static final Item field_222069_lA = new Item(new Item.Properties());
    public static final Item field_222078_li = new Item(new Item.Properties());
    public static final Item field_222079_lj = new Item(new Item.Properties());
    public static final Item field_222081_ls = new Item(new Item.Properties());
    public static final Item field_222083_lx = new Item(new Item.Properties());
    public static final Item field_222085_ly = new Item(new Item.Properties());
    public static final Item field_222086_lz = new Item(new Item.Properties());
    public static final Item field_222087_nH = new Item(new Item.Properties());
    // books and the glass bottle, registered under their ids so that tags can name them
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
    public static final Item field_151016_H = new Item(new Item.Properties());
    public static final Item field_151017_I = new Item(new Item.Properties());
    public static final Item field_151020_U = new Item(new Item.Properties());
    public static final Item field_151021_T = new Item(new Item.Properties());
    public static final Item field_151022_W = new Item(new Item.Properties());
    public static final Item field_151023_V = new Item(new Item.Properties());
    public static final Item field_151024_Q = new Item(new Item.Properties());
    public static final Item field_151026_S = new Item(new Item.Properties());
    public static final Item field_151027_R = new Item(new Item.Properties());
    public static final Item field_151029_X = new Item(new Item.Properties());
    public static final Item field_151031_f = new Item(new Item.Properties());
    public static final Item field_151033_d = new Item(new Item.Properties());
    public static final Item field_151039_o = new Item(new Item.Properties());
    public static final Item field_151041_m = new Item(new Item.Properties());
    public static final Item field_151049_t = new Item(new Item.Properties());
    public static final Item field_151050_s = new Item(new Item.Properties());
    public static final Item field_151052_q = new Item(new Item.Properties());
    public static final Item field_151053_p = new Item(new Item.Properties());
    public static final Item field_151054_z = new Item(new Item.Properties());
    public static final Item field_151074_bl = new Item(new Item.Properties());
    public static final Item field_151106_aX = new Item(new Item.Properties());
    public static final Item field_151110_aK = new Item(new Item.Properties());
    public static final Item field_151111_aL = new Item(new Item.Properties());
    public static final Item field_151112_aM = new Item(new Item.Properties());
    public static final Item field_151121_aF = new Item(new Item.Properties());
    public static final Item field_151124_az = new Item(new Item.Properties());
    public static final Item field_151126_ay = new Item(new Item.Properties());
    public static final Item field_151129_at = new Item(new Item.Properties());
    public static final Item field_151158_bO = new Item(new Item.Properties());
    public static final Item field_179560_bq = new Item(new Item.Properties());
    public static final Item field_185159_cQ = new Item(new Item.Properties());
    public static final Item field_191525_da = new Item(new Item.Properties());
    public static final Item field_196130_bo = new Item(new Item.Properties());
    public static final Item field_196136_br = new Item(new Item.Properties());
    public static final Item field_196155_l = new Item(new Item.Properties());
    public static final Item field_196182_dv = new Item(new Item.Properties());
    public static final Item field_221548_A = new Item(new Item.Properties());
    public static final Item field_221552_E = new Item(new Item.Properties());
    public static final Item field_221554_G = new Item(new Item.Properties());
    public static final Item field_221555_H = new Item(new Item.Properties());
    public static final Item field_221574_b = new Item(new Item.Properties());
    public static final Item field_221581_i = new Item(new Item.Properties());
    public static final Item field_221582_j = new Item(new Item.Properties());
    public static final Item field_221586_n = new Item(new Item.Properties());
    public static final Item field_221587_o = new Item(new Item.Properties());
    public static final Item field_221592_t = new Item(new Item.Properties());
    public static final Item field_221593_u = new Item(new Item.Properties());
    public static final Item field_221594_v = new Item(new Item.Properties());
    public static final Item field_221634_ae = new Item(new Item.Properties());
    public static final Item field_221676_az = new Item(new Item.Properties());
    public static final Item field_221692_bh = new Item(new Item.Properties());
    public static final Item field_221694_bi = new Item(new Item.Properties());
    public static final Item field_221737_dE = new Item(new Item.Properties());
    public static final Item field_221770_cu = new Item(new Item.Properties());
    public static final Item field_221772_cv = new Item(new Item.Properties());
    public static final Item field_221796_dh = new Item(new Item.Properties());
    public static final Item field_221816_dr = new Item(new Item.Properties());
    public static final Item field_222114_py = new Item(new Item.Properties());

    // every item above without an id is named by its field (the stand-in does not know the game's ids) and registered; air stays unnamed
    static {
        for (java.lang.reflect.Field f : Items.class.getFields()) {
            try {
                if (f.get(null) instanceof Item && ((Item) f.get(null)).getRegistryName() == null && f.get(null) != field_190931_a) {
                    ((Item) f.get(null)).setRegistryName("minecraft", f.getName().toLowerCase(java.util.Locale.ROOT));
                    net.minecraftforge.registries.ForgeRegistries.ITEMS.register((Item) f.get(null));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
