// Stand-in for the game: net.minecraft.entity.ai.goal.SwimGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
    private final MobEntity field_175941_a;

    public SwimGoal(MobEntity mob) {
        this.field_175941_a = mob;
        func_220684_a(java.util.EnumSet.of(Goal.Flag.JUMP));
    }

    /** No fluids are simulated here, so there is never water to swim in. */
    @Override
    public boolean func_75250_a() {
        return false;
    }
}
