// Stand-in for the game: net.minecraft.item.AxeItem.
package net.minecraft.item;

/** an axe. */
public class AxeItem extends Item {
    public AxeItem(Item.Properties properties) {
        super(properties);
    }
}
