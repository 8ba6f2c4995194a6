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
    // the game's item tags the data generators name, each under its game id
    public static final ITag.INamedTag<Item> field_199905_b = func_199901_a("planks");
    public static final ITag.INamedTag<Item> field_200038_h = func_199901_a("logs");
}
