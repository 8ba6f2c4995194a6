// Stand-in for the game: net.minecraft.item.PotionItem.
package net.minecraft.item;

/** A potion in a bottle. */
public class PotionItem extends Item {
    public PotionItem(Item.Properties properties) {
        super(properties);
    }
}
