// Stand-in for the game: net.minecraft.item.BowItem.
package net.minecraft.item;

import net.minecraft.entity.projectile.AbstractArrowEntity;

public class BowItem extends ShootableItem {
    public BowItem(Item.Properties properties) {
        super(properties);
    }

    /** The loader's hook to swap the arrow a bow fires; the plain bow keeps it. */
    public AbstractArrowEntity customArrow(AbstractArrowEntity arrow) {
        return arrow;
    }
}
