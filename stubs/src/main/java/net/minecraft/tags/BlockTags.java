// Stand-in for the game: net.minecraft.tags.BlockTags.
package net.minecraft.tags;

import net.minecraft.block.Block;

public class BlockTags {
    public static final TagRegistry<Block> REGISTRY = new TagRegistry<>();

    /** sand */
    public static final ITag.INamedTag<Block> field_203436_u = func_199894_a("sand");
    public static final ITag.INamedTag<Block> field_200572_k = func_199894_a("anvil");

    public static ITag.INamedTag<Block> func_199894_a(String name) {
        return REGISTRY.func_232937_a_(name);
    }

    /** createOptional / bind by name, as the loader offers. */
    public static ITag.INamedTag<Block> bind(String name) {
        return func_199894_a(name);
    }
    // more of the game's block tags the data generators fill (named by their fields here)
    public static final ITag.INamedTag<Block> field_199898_b = func_199894_a("field_199898_b");
    public static final ITag.INamedTag<Block> field_200029_f = func_199894_a("field_200029_f");
    public static final ITag.INamedTag<Block> field_200030_g = func_199894_a("field_200030_g");
    public static final ITag.INamedTag<Block> field_200032_i = func_199894_a("field_200032_i");
    public static final ITag.INamedTag<Block> field_200151_d = func_199894_a("field_200151_d");
    public static final ITag.INamedTag<Block> field_200152_g = func_199894_a("field_200152_g");
    public static final ITag.INamedTag<Block> field_201151_l = func_199894_a("field_201151_l");
    public static final ITag.INamedTag<Block> field_202894_h = func_199894_a("field_202894_h");
    public static final ITag.INamedTag<Block> field_202895_i = func_199894_a("field_202895_i");
    public static final ITag.INamedTag<Block> field_202896_j = func_199894_a("field_202896_j");
    public static final ITag.INamedTag<Block> field_203291_w = func_199894_a("field_203291_w");
    public static final ITag.INamedTag<Block> field_203292_x = func_199894_a("field_203292_x");
    public static final ITag.INamedTag<Block> field_206952_E = func_199894_a("field_206952_e");
    public static final ITag.INamedTag<Block> field_212185_E = func_199894_a("field_212185_e");
    public static final ITag.INamedTag<Block> field_212186_k = func_199894_a("field_212186_k");
    public static final ITag.INamedTag<Block> field_219747_F = func_199894_a("field_219747_f");
    public static final ITag.INamedTag<Block> field_219749_R = func_199894_a("field_219749_r");
    public static final ITag.INamedTag<Block> field_219751_T = func_199894_a("field_219751_t");
    public static final ITag.INamedTag<Block> field_219752_U = func_199894_a("field_219752_u");
    public static final ITag.INamedTag<Block> field_219757_z = func_199894_a("field_219757_z");
    public static final ITag.INamedTag<Block> field_232872_am_ = func_199894_a("field_232872_am_");
    public static final ITag.INamedTag<Block> field_232875_ap_ = func_199894_a("field_232875_ap_");
    public static final ITag.INamedTag<Block> field_232876_aq_ = func_199894_a("field_232876_aq_");
    public static final ITag.INamedTag<Block> field_232877_ar_ = func_199894_a("field_232877_ar_");
    public static final ITag.INamedTag<Block> field_232878_as_ = func_199894_a("field_232878_as_");
    public static final ITag.INamedTag<Block> field_232887_q_ = func_199894_a("field_232887_q_");
    public static final ITag.INamedTag<Block> field_241277_aC_ = func_199894_a("field_241277_ac_");
    public static final ITag.INamedTag<Block> field_242172_aH = func_199894_a("field_242172_ah");
}
