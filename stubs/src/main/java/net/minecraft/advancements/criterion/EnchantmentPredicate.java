// Stand-in for the game: net.minecraft.advancements.criterion.EnchantmentPredicate.
package net.minecraft.advancements.criterion;

public class EnchantmentPredicate {
    public static final EnchantmentPredicate field_192466_a = new EnchantmentPredicate();
    /** No enchantment conditions. */
    public static final EnchantmentPredicate[] field_226534_b_ = new EnchantmentPredicate[0];
}
