// Stand-in for the game: net.minecraft.enchantment.Enchantments.
package net.minecraft.enchantment;

/** The game's enchantments the mod names. */
public class Enchantments {
    public static final Enchantment field_185309_u = new Enchantment("minecraft:power", Enchantment.Rarity.COMMON, 5);
    public static final Enchantment field_185310_v = new Enchantment("minecraft:punch", Enchantment.Rarity.RARE, 2);
    public static final Enchantment field_185311_w = new Enchantment("minecraft:flame", Enchantment.Rarity.RARE, 1);
    public static final Enchantment field_185312_x = new Enchantment("minecraft:infinity", Enchantment.Rarity.VERY_RARE, 1);
    /** looting */
    public static final Enchantment field_185304_p = new Enchantment("minecraft:looting", Enchantment.Rarity.RARE, 3);
    public static final Enchantment field_222193_H = new Enchantment("minecraft:quick_charge", Enchantment.Rarity.UNCOMMON, 3);
}
