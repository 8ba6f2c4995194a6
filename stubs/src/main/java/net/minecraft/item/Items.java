// Stand-in for the game: net.minecraft.item.Items.
package net.minecraft.item;

/** The game's own items that the mod names. */
public class Items {
    /** air */
    public static final Item field_190931_a = new Item(new Item.Properties());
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
}
