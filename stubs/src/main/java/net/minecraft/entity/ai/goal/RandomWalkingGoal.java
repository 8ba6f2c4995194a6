// Stand-in for the game: net.minecraft.entity.ai.goal.RandomWalkingGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal {
    protected final CreatureEntity field_75457_a;
    protected final double field_75454_e;
    protected int field_179481_f = 120;

    public RandomWalkingGoal(CreatureEntity mob, double speedModifier) {
        this.field_75457_a = mob;
        this.field_75454_e = speedModifier;
        func_220684_a(java.util.EnumSet.of(Goal.Flag.MOVE));
    }

    /** Wanders on average once per interval; no path is followed here. */
    @Override
    public boolean func_75250_a() {
        return field_75457_a.func_70681_au().nextInt(field_179481_f) == 0;
    }

    @Override
    public boolean func_75253_b() {
        return false;
    }
}
