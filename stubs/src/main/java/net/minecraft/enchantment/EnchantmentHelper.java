// Stand-in for the game: net.minecraft.enchantment.EnchantmentHelper.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

/** Reads and writes a stack's "Enchantments" list of {id, lvl}. */
public class EnchantmentHelper {
    /** getItemEnchantmentLevel */
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        return func_82781_a(stack).getOrDefault(enchantment, 0);
    }

    /** getEnchantments */
    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        CompoundNBT tag = stack.func_77978_p();
        if (tag != null) {
            ListNBT list = tag.func_150295_c("Enchantments", 10);
            for (int i = 0; i < list.size(); i++) {
                Enchantment e = Enchantment.BY_ID.get(list.func_150305_b(i).func_74779_i("id"));
                if (e != null) {
                    map.put(e, list.func_150305_b(i).func_74762_e("lvl"));
                }
            }
        }
        return map;
    }

    /** setEnchantments */
    public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        ListNBT list = new ListNBT();
        enchantments.forEach((e, lvl) -> {
            CompoundNBT entry = new CompoundNBT();
            entry.func_74778_a("id", e.getId());
            entry.func_74777_a("lvl", (short) (int) lvl);
            list.add(entry);
        });
        if (list.isEmpty()) {
            if (stack.func_77978_p() != null) {
                stack.func_77978_p().func_82580_o("Enchantments");
            }
        } else {
            // Enchanted books also get "Enchantments" here; the game writes theirs as stored
            // enchantments.
            stack.func_196082_o().func_218657_a("Enchantments", list);
        }
    }

    /** hasVanishingCurse: no curses here. */
    public static boolean func_190939_c(ItemStack stack) {
        // The game checks for the curse of vanishing; this stub always returns false.
        return false;
    }
}
