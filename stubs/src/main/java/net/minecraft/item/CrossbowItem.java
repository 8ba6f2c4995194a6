// Stand-in for the game: net.minecraft.item.CrossbowItem.
package net.minecraft.item;

/** a crossbow. */
public class CrossbowItem extends Item {
    public CrossbowItem(Item.Properties properties) {
        super(properties);
    }
}
