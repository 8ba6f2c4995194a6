// Stand-in for the game: net.minecraft.item.ShearsItem.
package net.minecraft.item;

/** shears. */
public class ShearsItem extends Item {
    public ShearsItem(Item.Properties properties) {
        super(properties);
    }
}
