// Stand-in for the game: net.minecraft.entity.ai.goal.TargetGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

/** A goal that picks what the mob attacks. */
public abstract class TargetGoal extends Goal {
    protected final MobEntity field_75299_d;

    protected TargetGoal(MobEntity mob) {
        this.field_75299_d = mob;
    }

    /** getFollowDistance: the mob's follow range. */
    protected double func_111175_f() {
        return field_75299_d.func_233637_b_(Attributes.field_233819_b_);
    }
}
