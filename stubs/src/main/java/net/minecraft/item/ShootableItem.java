// Stand-in for the game: net.minecraft.item.ShootableItem.
package net.minecraft.item;

public abstract class ShootableItem extends Item {
    public ShootableItem(Item.Properties properties) {
        super(properties);
    }
}
