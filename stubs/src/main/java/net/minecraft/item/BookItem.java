// Stand-in for the game: net.minecraft.item.BookItem.
package net.minecraft.item;

/** A plain book. */
public class BookItem extends Item {
    public BookItem(Item.Properties properties) {
        super(properties);
    }
}
