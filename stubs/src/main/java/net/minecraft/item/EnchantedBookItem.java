// Stand-in for the game: net.minecraft.item.EnchantedBookItem.
package net.minecraft.item;

/** An enchanted book. */
public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Item.Properties properties) {
        super(properties);
    }
}
