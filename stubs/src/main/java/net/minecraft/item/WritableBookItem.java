// Stand-in for the game: net.minecraft.item.WritableBookItem.
package net.minecraft.item;

/** A book and quill. */
public class WritableBookItem extends Item {
    public WritableBookItem(Item.Properties properties) {
        super(properties);
    }
}
