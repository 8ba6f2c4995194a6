// Stand-in for the game: net.minecraft.item.FishingRodItem.
package net.minecraft.item;

/** a fishing rod. */
public class FishingRodItem extends Item {
    public FishingRodItem(Item.Properties properties) {
        super(properties);
    }
}
