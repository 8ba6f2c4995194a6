// Stand-in for the game: net.minecraft.enchantment.Enchantment.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

/** An enchantment: its id (as stored on stacks), rarity and highest level. */
public class Enchantment {
    /** Every enchantment by its id. */
    public static final Map<String, Enchantment> BY_ID = new HashMap<>();

    private final String id;
    private final Rarity rarity;
    private final int maxLevel;

    public Enchantment(String id, Rarity rarity, int maxLevel) {
        this.id = id;
        this.rarity = rarity;
        this.maxLevel = maxLevel;
        BY_ID.put(id, this);
    }

    public String getId() {
        return id;
    }

    /** getMaxLevel */
    public int func_77325_b() {
        return maxLevel;
    }

    /** getRarity */
    public Rarity func_77324_c() {
        return rarity;
    }

    /** canEnchant: any stack here. */
    public boolean func_92089_a(ItemStack stack) {
        return true;
    }

    /** isCompatibleWith: every other enchantment here. */
    public boolean func_191560_c(Enchantment other) {
        return true;
    }

    public enum Rarity {
        COMMON, UNCOMMON, RARE, VERY_RARE
    }
}
