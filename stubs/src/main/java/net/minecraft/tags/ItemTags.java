// Stand-in for the game: net.minecraft.tags.ItemTags.
package net.minecraft.tags;

import net.minecraft.item.Item;

public class ItemTags {
    public static final TagRegistry<Item> REGISTRY = new TagRegistry<>();

    public static ITag.INamedTag<Item> func_199901_a(String name) {
        return REGISTRY.func_232937_a_(name);
    }

    public static ITag.INamedTag<Item> bind(String name) {
        return func_199901_a(name);
    }
}
