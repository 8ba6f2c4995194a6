// Stand-in for the game: net.minecraft.item.ShieldItem.
package net.minecraft.item;

/** A shield, held in the off hand. */
public class ShieldItem extends Item {
    public ShieldItem(Item.Properties properties) {
        super(properties);
    }
}
