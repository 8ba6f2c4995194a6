// Stand-in for the game: net.minecraft.entity.ai.goal.PanicGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class PanicGoal extends Goal {
    protected final CreatureEntity field_75267_a;
    protected final double field_75265_b;

    public PanicGoal(CreatureEntity mob, double speedModifier) {
        this.field_75267_a = mob;
        this.field_75265_b = speedModifier;
        func_220684_a(java.util.EnumSet.of(Goal.Flag.MOVE));
    }

    /** Panics while a mob has hurt it. */
    @Override
    public boolean func_75250_a() {
        return field_75267_a.func_70643_av() != null;
    }
}
