// Stand-in for the game: net.minecraft.potion.PotionUtils.
package net.minecraft.potion;

import net.minecraft.item.ItemStack;

/** The potion a stack holds, kept in its tag under "Potion". */
public class PotionUtils {
    /** getPotion: the empty potion when none is set. */
    public static Potion func_185191_c(ItemStack stack) {
        String name = stack.func_77942_o() ? stack.func_77978_p().func_74779_i("Potion") : "";
        return name.equals(Potions.field_185230_b.func_185174_b("")) ? Potions.field_185230_b : Potions.field_185229_a;
    }

    /** setPotion */
    public static ItemStack func_185188_a(ItemStack stack, Potion potion) {
        stack.func_196082_o().func_74778_a("Potion", potion.func_185174_b(""));
        return stack;
    }
}
