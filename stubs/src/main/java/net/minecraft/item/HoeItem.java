// Stand-in for the game: net.minecraft.item.HoeItem.
package net.minecraft.item;

/** a hoe. */
public class HoeItem extends Item {
    public HoeItem(Item.Properties properties) {
        super(properties);
    }
}
