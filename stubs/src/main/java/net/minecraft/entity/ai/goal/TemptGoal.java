// Stand-in for the game: net.minecraft.entity.ai.goal.TemptGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.math.AxisAlignedBB;

public class TemptGoal extends Goal {
    protected final CreatureEntity field_75284_a;
    private final double speedModifier;
    private final boolean canScare;
    private final Ingredient items;
    protected PlayerEntity field_75289_h;

    public TemptGoal(CreatureEntity mob, double speedModifier, boolean canScare, Ingredient items) {
        this.field_75284_a = mob;
        this.speedModifier = speedModifier;
        this.canScare = canScare;
        this.items = items;
        func_220684_a(java.util.EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /** Tempted by a player within 10 blocks holding one of the items. */
    @Override
    public boolean func_75250_a() {
        if (field_75284_a.field_70170_p == null) {
            return false;
        }
        AxisAlignedBB box = field_75284_a.func_174813_aQ().func_186662_g(10.0D);
        // The game tests only the nearest player, after a cooldown; this takes any player in the
        // box holding an item.
        for (PlayerEntity p : field_75284_a.field_70170_p.func_217357_a(PlayerEntity.class, box)) {
            if (items.test(p.func_184614_ca()) || items.test(p.func_184592_cb())) {
                field_75289_h = p;
                return true;
            }
        }
        return false;
    }
}
