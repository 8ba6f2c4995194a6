// Stand-in for the game: net.minecraft.item.TridentItem.
package net.minecraft.item;

/** a trident. */
public class TridentItem extends Item {
    public TridentItem(Item.Properties properties) {
        super(properties);
    }
}
