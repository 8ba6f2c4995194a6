// Stand-in for the game: net.minecraft.entity.ai.goal.LookRandomlyGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
    private final MobEntity field_75258_a;

    public LookRandomlyGoal(MobEntity mob) {
        this.field_75258_a = mob;
        func_220684_a(java.util.EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        return field_75258_a.func_70681_au().nextFloat() < 0.02F;
    }

    @Override
    public boolean func_75253_b() {
        // The game continues it 20-39 ticks; this never does.
        return false;
    }
}
