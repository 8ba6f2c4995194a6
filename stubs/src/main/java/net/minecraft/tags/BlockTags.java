// Stand-in for the game: net.minecraft.tags.BlockTags.
package net.minecraft.tags;

import net.minecraft.block.Block;

public class BlockTags {
    public static final TagRegistry<Block> REGISTRY = new TagRegistry<>();

    /** sand */
    public static final ITag.INamedTag<Block> field_203436_u = func_199894_a("sand");
    public static final ITag.INamedTag<Block> field_200572_k = func_199894_a("anvil");

    /**
     * Before tags load, the tag returned here is just empty; the game's tag wrapper throws when it
     * is used before it is bound.
     */
    public static ITag.INamedTag<Block> func_199894_a(String name) {
        return REGISTRY.func_232937_a_(name);
    }

    /** createOptional / bind by name, as the loader offers. */
    public static ITag.INamedTag<Block> bind(String name) {
        return func_199894_a(name);
    }
    // more of the game's block tags the data generators fill, each under its game id
    public static final ITag.INamedTag<Block> field_199898_b = func_199894_a("planks");
    public static final ITag.INamedTag<Block> field_200029_f = func_199894_a("doors");
    public static final ITag.INamedTag<Block> field_200030_g = func_199894_a("saplings");
    public static final ITag.INamedTag<Block> field_200032_i = func_199894_a("flower_pots");
    public static final ITag.INamedTag<Block> field_200151_d = func_199894_a("wooden_buttons");
    public static final ITag.INamedTag<Block> field_200152_g = func_199894_a("wooden_doors");
    public static final ITag.INamedTag<Block> field_201151_l = func_199894_a("enderman_holdable");
    public static final ITag.INamedTag<Block> field_202894_h = func_199894_a("wooden_stairs");
    public static final ITag.INamedTag<Block> field_202895_i = func_199894_a("wooden_slabs");
    public static final ITag.INamedTag<Block> field_202896_j = func_199894_a("wooden_pressure_plates");
    public static final ITag.INamedTag<Block> field_203291_w = func_199894_a("stairs");
    public static final ITag.INamedTag<Block> field_203292_x = func_199894_a("slabs");
    public static final ITag.INamedTag<Block> field_206952_E = func_199894_a("leaves");
    public static final ITag.INamedTag<Block> field_212185_E = func_199894_a("trapdoors");
    public static final ITag.INamedTag<Block> field_212186_k = func_199894_a("wooden_trapdoors");
    public static final ITag.INamedTag<Block> field_219747_F = func_199894_a("beds");
    public static final ITag.INamedTag<Block> field_219749_R = func_199894_a("bamboo_plantable_on");
    public static final ITag.INamedTag<Block> field_219751_T = func_199894_a("standing_signs");
    public static final ITag.INamedTag<Block> field_219752_U = func_199894_a("wall_signs");
    public static final ITag.INamedTag<Block> field_219757_z = func_199894_a("walls");
    public static final ITag.INamedTag<Block> field_232872_am_ = func_199894_a("fire");
    public static final ITag.INamedTag<Block> field_232875_ap_ = func_199894_a("beacon_base_blocks");
    public static final ITag.INamedTag<Block> field_232876_aq_ = func_199894_a("soul_speed_blocks");
    public static final ITag.INamedTag<Block> field_232877_ar_ = func_199894_a("wall_post_override");
    public static final ITag.INamedTag<Block> field_232878_as_ = func_199894_a("climbable");
    public static final ITag.INamedTag<Block> field_232887_q_ = func_199894_a("logs_that_burn");
    public static final ITag.INamedTag<Block> field_241277_aC_ = func_199894_a("infiniburn_overworld");
    public static final ITag.INamedTag<Block> field_242172_aH = func_199894_a("base_stone_overworld");
}
