// Stand-in for the game: net.minecraft.item.ElytraItem.
package net.minecraft.item;

/** elytra. */
public class ElytraItem extends Item {
    public ElytraItem(Item.Properties properties) {
        super(properties);
    }
}
