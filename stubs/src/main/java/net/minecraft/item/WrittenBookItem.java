// Stand-in for the game: net.minecraft.item.WrittenBookItem.
package net.minecraft.item;

/** A signed, written book. */
public class WrittenBookItem extends Item {
    public WrittenBookItem(Item.Properties properties) {
        super(properties);
    }
}
