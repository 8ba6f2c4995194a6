// Stand-in for the game: net.minecraft.item.EnchantedBookItem.
package net.minecraft.item;

/** An enchanted book. */
public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Item.Properties properties) {
        super(properties);
    }

    /** getEnchantments: the book's stored enchantments. */
    public static net.minecraft.nbt.ListNBT func_92110_g(ItemStack book) {
        net.minecraft.nbt.CompoundNBT tag = book.func_77978_p();
        return tag != null ? tag.func_150295_c("StoredEnchantments", 10) : new net.minecraft.nbt.ListNBT();
    }
}
