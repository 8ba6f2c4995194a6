// Stand-in for the game: net.minecraft.item.HorseArmorItem.
package net.minecraft.item;

/** Armour a horse wears, with its protection. */
public class HorseArmorItem extends Item {
    private final int protection;

    public HorseArmorItem(int protection, String texture, Item.Properties properties) {
        super(properties);
        this.protection = protection;
    }

    /** getProtection */
    public int func_219977_e() {
        return protection;
    }
}
