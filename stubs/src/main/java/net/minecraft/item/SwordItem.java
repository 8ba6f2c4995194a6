// Stand-in for the game: net.minecraft.item.SwordItem.
package net.minecraft.item;

/** a sword. */
public class SwordItem extends Item {
    public SwordItem(Item.Properties properties) {
        super(properties);
    }
}
