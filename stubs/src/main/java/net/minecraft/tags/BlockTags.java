// Stand-in for the game: net.minecraft.tags.BlockTags.
package net.minecraft.tags;

import net.minecraft.block.Block;

public class BlockTags {
    public static final TagRegistry<Block> REGISTRY = new TagRegistry<>();

    /** sand */
    public static final ITag.INamedTag<Block> field_203436_u = func_199894_a("sand");

    public static ITag.INamedTag<Block> func_199894_a(String name) {
        return REGISTRY.func_232937_a_(name);
    }

    /** createOptional / bind by name, as the loader offers. */
    public static ITag.INamedTag<Block> bind(String name) {
        return func_199894_a(name);
    }
}
