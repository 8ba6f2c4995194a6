// Stand-in for the game: net.minecraft.item.FlintAndSteelItem.
package net.minecraft.item;

/** Flint and steel. */
public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Item.Properties properties) {
        super(properties);
    }
}
