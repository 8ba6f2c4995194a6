// Stand-in for the game: net.minecraft.item.BowItem.
package net.minecraft.item;

import net.minecraft.entity.projectile.AbstractArrowEntity;

public class BowItem extends ShootableItem {
    public BowItem(Item.Properties properties) {
        super(properties);
    }

    /** getPowerForTime: the draw power (0 to 1) after that many ticks. */
    public static float func_185059_b(int charge) {
        float f = charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    /** getDefaultProjectileRange: how far, in blocks, mobs shoot with a bow. */
    public int func_230305_d_() {
        return 15;
    }

    /** The loader's hook to swap the arrow a bow fires; the plain bow keeps it. */
    public AbstractArrowEntity customArrow(AbstractArrowEntity arrow) {
        return arrow;
    }
}
