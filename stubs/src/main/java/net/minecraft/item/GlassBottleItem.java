// Stand-in for the game: net.minecraft.item.GlassBottleItem.
package net.minecraft.item;

/** An empty glass bottle. */
public class GlassBottleItem extends Item {
    public GlassBottleItem(Item.Properties properties) {
        super(properties);
    }
}
